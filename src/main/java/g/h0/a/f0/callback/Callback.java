package g.h0.a.f0.callback;

/**
 * Interface which defines a generic callback method
 *
 */
public interface Callback {

    /**
     * Generic callback method
     */
    public void onComplete();
}

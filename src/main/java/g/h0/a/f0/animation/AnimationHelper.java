package g.h0.a.f0.animation;

import android.content.Context;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;

/**
 * Class that helps you create animations
 *
 */
public class AnimationHelper {

    /**
     * Default duration of animations in ms
     */
    private static final int DEFAULT_DURATION = 300;

    /**
     * Duration for scaling animations in ms
     */
    private static final int SCALE_DURATION = 300;

    /**
     * Creates a fade in animation with the given duration
     *
     * @param context  Global information about an application environment
     * @param duration Duration of the animation in ms
     * @return the fade in animation
     */
    public static Animation fadeIn(Context context, int duration) {
        AnimationSet set = new AnimationSet(context, null);
        // Fill-after is set on the set rather than the alpha step, so the final opacity stays
        // applied after the animation ends instead of snapping back.
        set.setFillAfter(true);
        AlphaAnimation animation = new AlphaAnimation(0f, 1f);
        // Zero or negative durations fall back to DEFAULT_DURATION, so fadeIn(context, 0) or
        // fadeIn(context, -1) runs for 300 ms.
        if (duration > 0)
            animation.setDuration(duration);
        else
            animation.setDuration(DEFAULT_DURATION);
        set.addAnimation(animation);
        return set;
    }

    /**
     * Creates a fade out animation with the given duration
     *
     * @param context  Global information about an application environment
     * @param duration Duration of the animation in ms
     * @return the fade out animation
     */
    public static Animation fadeOut(Context context, int duration) {
        AnimationSet set = new AnimationSet(context, null);
        // After fading out, the view stays drawn at alpha 0; its visibility and layout space are
        // not changed here.
        set.setFillAfter(true);
        AlphaAnimation animation = new AlphaAnimation(1f, 0f);
        if (duration > 0)
            animation.setDuration(duration);
        else
            animation.setDuration(DEFAULT_DURATION);
        set.addAnimation(animation);
        return set;
    }

    /**
     * Creates a scale in animation and set the given listener
     *
     * @param context  Global information about an application environment
     * @param listener AnimationListener to monitoring animation events
     * @return The scale in animation
     */
    public static Animation scaleIn(Context context, Animation.AnimationListener listener) {
        AnimationSet set = new AnimationSet(context, null);
        set.setFillAfter(true);
        // Both pivots are 0.5 relative to the view's own size, so it grows from its center; a
        // 200x100 view scales around (100, 50).
        ScaleAnimation animation = new ScaleAnimation(0f, 1f, 0f, 1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(SCALE_DURATION);
        // The listener is attached to the set, so its callbacks cover the whole set.
        set.setAnimationListener(listener);
        set.addAnimation(animation);
        return set;
    }

    /**
     * Creates a scale out animation and set the given listener
     *
     * @param context  Global information about an application environment
     * @param listener AnimationListener to monitoring animation events
     * @return the scale out animation
     */
    public static Animation scaleOut(Context context, Animation.AnimationListener listener) {
        AnimationSet set = new AnimationSet(context, null);
        set.setFillAfter(true);
        set.setAnimationListener(listener);
        // With fill-after, the view stays collapsed to zero size around its center after this
        // ends.
        ScaleAnimation animation = new ScaleAnimation(1f, 0f, 1f, 0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(SCALE_DURATION);
        set.addAnimation(animation);
        return set;
    }
}

/*
 * Robolectric tests of AnimationHelper's fade and scale animations. Each test builds an animation,
 * runs it through the run helper at chosen times in milliseconds, and checks the resulting alpha,
 * or where corner says the view's corner is drawn. The scale tests also check, through the shared
 * events list, which callbacks the listener received.
 */
package g.h0.a.f0.animation;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.animation.Animation;
import android.view.animation.Transformation;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AnimationHelperTest {

    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * JUnit makes a new instance for each test, so this list starts empty in every test.
     */
    private final List<String> events = new ArrayList<>();
    private final Animation.AnimationListener listener = new Animation.AnimationListener() {
        public void onAnimationStart(Animation animation) { events.add("start"); }
        public void onAnimationEnd(Animation animation) { events.add("end"); }
        public void onAnimationRepeat(Animation animation) { events.add("repeat"); }
    };

    /**
     * Starts the animation at time 0 on a 200x100 view and reads it at the given times. Frames past
     * the end repeat the last one; a View keeps showing it only when fill-after is set.
     */
    private static Transformation[] run(Animation animation, long... times) {
        // Every helper-built animation must set fill-after, or the last frame read past the end
        // would not match what a View shows.
        assertTrue(animation.getFillAfter());
        // Sets a 200x100 view in a 400x400 parent, which fixes the scale pivot at the view's
        // centre, (100, 50).
        animation.initialize(200, 100, 400, 400);
        animation.setStartTime(0);
        Transformation[] result = new Transformation[times.length];
        for (int i = 0; i < times.length; i++) {
            result[i] = new Transformation();
            // These calls are what make the listener receive its start and end callbacks.
            animation.getTransformation(times[i], result[i]);
        }
        return result;
    }

    /** Where the view's top left corner is drawn. */
    private static float[] corner(Transformation transformation) {
        float[] point = {0, 0};
        // Under a scale s about the centre, (0, 0) maps to centre times (1 - s): s = 0 gives (100,
        // 50) and s = 0.5 gives (50, 25).
        transformation.getMatrix().mapPoints(point);
        return point;
    }

    @Test
    public void fadeInGoesFromTransparentToOpaqueAndStays() {
        Transformation[] t = run(AnimationHelper.fadeIn(context, 500), 0, 250, 1000);
        assertEquals(0f, t[0].getAlpha(), 0.01f);
        // 250 ms is half of the 500 ms duration, so an alpha of 0.5 requires a linear fade.
        assertEquals(0.5f, t[1].getAlpha(), 0.01f);
        assertEquals(1f, t[2].getAlpha(), 0.01f);
    }

    @Test
    public void fadeOutGoesFromOpaqueToTransparentAndStays() {
        Transformation[] t = run(AnimationHelper.fadeOut(context, 500), 0, 250, 1000);
        assertEquals(1f, t[0].getAlpha(), 0.01f);
        assertEquals(0.5f, t[1].getAlpha(), 0.01f);
        assertEquals(0f, t[2].getAlpha(), 0.01f);
    }

    @Test
    public void fadesRunForDefaultDurationWhenGivenNoneThatIsPositive() {
        // Zero and negative durations both fall back to 300 ms.
        assertEquals(300, AnimationHelper.fadeIn(context, 0).getDuration());
        assertEquals(300, AnimationHelper.fadeIn(context, -1).getDuration());
        assertEquals(300, AnimationHelper.fadeOut(context, 0).getDuration());
        assertEquals(300, AnimationHelper.fadeOut(context, -1).getDuration());
    }

    @Test
    public void scaleInGrowsFromCentreAndTellsListener() {
        Transformation[] t = run(AnimationHelper.scaleIn(context, listener), 0, 150, 600);
        assertArrayEquals(new float[] {100, 50}, corner(t[0]), 0.5f);
        // The corner at (50, 25) means the view is at half scale at 150 ms; by 600 ms it is at
        // full size.
        assertArrayEquals(new float[] {50, 25}, corner(t[1]), 0.5f);
        assertArrayEquals(new float[] {0, 0}, corner(t[2]), 0.5f);
        // Only one end event arrives, even though the 600 ms frame is read after the animation has
        // finished.
        assertEquals(List.of("start", "end"), events);
    }

    @Test
    public void scaleOutShrinksToCentreAndTellsListener() {
        Transformation[] t = run(AnimationHelper.scaleOut(context, listener), 0, 150, 600);
        assertArrayEquals(new float[] {0, 0}, corner(t[0]), 0.5f);
        assertArrayEquals(new float[] {50, 25}, corner(t[1]), 0.5f);
        assertArrayEquals(new float[] {100, 50}, corner(t[2]), 0.5f);
        assertEquals(List.of("start", "end"), events);
    }
}

/*
 * Robolectric check that the package's ViewUtils helpers act on a plain view. The four bounds are
 * set in one call, the transition alpha property reads back what it was given, and transition
 * visibility shows in getVisibility.
 */
package androidx.transition;

import static org.junit.Assert.assertEquals;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ViewUtilsTest {
    @Test
    public void setsBoundsTransitionAlphaAndVisibility() {
        View view = new View(RuntimeEnvironment.getApplication());
        ViewUtils.setLeftTopRightBottom(view, 1, 2, 30, 40);
        assertEquals(1, view.getLeft());
        assertEquals(2, view.getTop());
        assertEquals(30, view.getRight());
        assertEquals(40, view.getBottom());

        ViewUtils.TRANSITION_ALPHA.set(view, 0.25f);
        // The Float cast picks the float overload with a delta, and a delta of zero demands the
        // exact value.
        assertEquals(0.25f, (Float) ViewUtils.TRANSITION_ALPHA.get(view), 0f);

        ViewUtils.impl.setTransitionVisibility(view, View.INVISIBLE);
        assertEquals(View.INVISIBLE, view.getVisibility());
    }
}

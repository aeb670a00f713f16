// Stand-in for androidx.transition's ViewUtilsApi23 (transition visibility).
package androidx.transition;

import android.view.View;

public class ViewUtilsApi23 extends ViewUtilsApi22 {
    public static boolean setTransitionVisibilitySupported = true;

    @Override
    public void setTransitionVisibility(View view, int visibility) {
        if (setTransitionVisibilitySupported) {
            try {
                view.setTransitionVisibility(visibility);
            } catch (NoSuchMethodError e) {
                setTransitionVisibilitySupported = false;
            }
        }
    }
}

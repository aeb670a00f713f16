// Stand-in for androidx.core's outlined call that makes the navigation bars light.
package app.ui.window;

import android.view.WindowInsetsController;

public class NavigationBarsAppearance {
    public static void setLight(WindowInsetsController controller) {
        controller.setSystemBarsAppearance(WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS,
                WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS);
    }
}

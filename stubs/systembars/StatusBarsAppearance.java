// Stand-in for androidx.core's outlined call that makes the status bars light.
package systembars;

import android.view.WindowInsetsController;

public class StatusBarsAppearance {
    public static void setLight(WindowInsetsController controller) {
        controller.setSystemBarsAppearance(WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS,
                WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
    }
}

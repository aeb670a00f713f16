// Stand-in for androidx.core's outlined call that makes the status bars dark again.
package systembars;

import android.view.WindowInsetsController;

public class StatusBarsAppearanceReset {
    public static void clearLight(WindowInsetsController controller) {
        controller.setSystemBarsAppearance(0, WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
    }
}

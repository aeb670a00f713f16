// Stand-in for androidx.core's outlined call that makes the navigation bars dark again, named c01 here.
package com.google.android.gms.internal.ads;

import android.view.WindowInsetsController;

public class c01 {
    public static void h(WindowInsetsController controller) {
        controller.setSystemBarsAppearance(0, WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS);
    }
}

/*
 * Gives one way to read and set light status and navigation bar appearance on any Android version.
 * The constructor picks one controller by SDK level, and later calls go through the chosen
 * controller. Level 30 and up use WindowInsetsController and also mirror the older decor-view
 * flags. Levels 23 to 29 use the system UI visibility flags, with navigation bars handled from 26
 * on. Below 23 the base methods do nothing and report dark bars.
 */
package app.ui.window;

import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowInsetsController;
import android.view.WindowManager;

import androidx.collection.SimpleArrayMap;

/**
 * A helper for accessing features in {@link WindowInsetsController} in a backwards compatible
 * fashion.
 */
public final class WindowInsetsHelper {

    /**
     * Fixed at construction, so the SDK level is checked only once per helper.
     */
    public final InsetsController controller;

    public WindowInsetsHelper(Window window, View decorView) {
        // Checks run from highest to lowest, so each device gets the most capable controller its
        // level allows.
        if (Build.VERSION.SDK_INT >= 30) {
            controller = new Api30Controller(window);
        } else if (Build.VERSION.SDK_INT >= 26) {
            controller = new Api26Controller(window, decorView);
        } else if (Build.VERSION.SDK_INT >= 23) {
            controller = new Api23Controller(window, decorView);
        } else {
            controller = new BaseController(window, decorView);
        }
    }

    public static final class Api30Controller extends InsetsController {

        public final WindowInsetsController insetsController;

        public final Window window;

        public Api30Controller(Window window) {
            this.insetsController = window.getInsetsController();
            new SimpleArrayMap<>();
            this.window = window;
        }

        @Override
        public boolean isAppearanceLightStatusBars() {
            // Reads the current appearance bits and tests only the light-status bit, ignoring the
            // others.
            return (insetsController.getSystemBarsAppearance()
                    & WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS) != 0;
        }

        @Override
        public void setAppearanceLightStatusBars(boolean isLight) {
            if (isLight) {
                if (window != null) {
                    final View decorView = window.getDecorView();
                    final int flags =
                            View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
                    // OR adds the light flag and keeps every other visibility bit. The AND with
                    // its complement below clears only that flag.
                    decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | flags);
                }
                // The second argument is the mask of bits to change, so only the light-status bit
                // is set here.
                insetsController.setSystemBarsAppearance(WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS,
                        WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
            } else {
                if (window != null) {
                    final View decorView = window.getDecorView();
                    final int flags =
                            View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
                    decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() & ~flags);
                }
                // An appearance of 0 with the same mask clears only that bit.
                insetsController.setSystemBarsAppearance(0, WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
            }
        }

        @Override
        public void setAppearanceLightNavigationBars(boolean isLight) {
            if (isLight) {
                if (window != null) {
                    final View decorView = window.getDecorView();
                    final int flags =
                            View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;
                    decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | flags);
                }
                insetsController.setSystemBarsAppearance(WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS,
                        WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS);
            } else {
                if (window != null) {
                    final View decorView = window.getDecorView();
                    final int flags =
                            View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;
                    decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() & ~flags);
                }
                insetsController.setSystemBarsAppearance(0, WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS);
            }
        }
    }

    public static final class Api26Controller extends Api23Controller {

        public Api26Controller(Window window, View decorView) {
            super(window, decorView);
        }

        @Override
        public void setAppearanceLightNavigationBars(boolean isLight) {
            if (isLight) {
                // The light flag takes effect only if the window draws the bar background and the
                // bar is not translucent, so both window flags are set first. Turning the flag off
                // leaves the window flags unchanged.
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                final View decorView = window.getDecorView();
                decorView.setSystemUiVisibility(decorView.getSystemUiVisibility()
                        | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
            } else {
                final View decorView = window.getDecorView();
                // Clears only the light navigation bit and leaves the other visibility bits as
                // they were.
                decorView.setSystemUiVisibility(decorView.getSystemUiVisibility()
                        & ~View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
            }
        }
    }

    public static class Api23Controller extends BaseController {

        public Api23Controller(Window window, View decorView) {
            super(window, decorView);
        }

        @Override
        public boolean isAppearanceLightStatusBars() {
            // Light means the light-status bit is set in the decor view's current visibility
            // flags.
            return (window.getDecorView().getSystemUiVisibility()
                    & View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR) != 0;
        }

        @Override
        public void setAppearanceLightStatusBars(boolean isLight) {
            if (isLight) {
                // Same window-flag rule as for the navigation bar: the bar must draw its
                // background and must not be translucent.
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                final View decorView = window.getDecorView();
                decorView.setSystemUiVisibility(decorView.getSystemUiVisibility()
                        | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            } else {
                final View decorView = window.getDecorView();
                decorView.setSystemUiVisibility(decorView.getSystemUiVisibility()
                        & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            }
        }
    }

    /**
     * Holds the window and decor view for the subclasses and adds no behavior, so below level 23
     * all calls do nothing.
     */
    public static class BaseController extends InsetsController {

        public final View view;

        public final Window window;

        public BaseController(Window window, View decorView) {
            this.window = window;
            this.view = decorView;
        }
    }

    /**
     * Default behavior for every controller: setters do nothing, and the getter reports dark
     * status bars. Subclasses override only what their level supports.
     */
    public static class InsetsController {

        public void setAppearanceLightStatusBars(boolean isLight) {
        }

        public boolean isAppearanceLightStatusBars() {
            return false;
        }

        public void setAppearanceLightNavigationBars(boolean isLight) {
        }
    }
}

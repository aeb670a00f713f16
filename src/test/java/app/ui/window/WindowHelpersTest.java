/*
 * Checks window helpers that turn light status and navigation bars on and off, plus accessibility
 * view properties. On a Robolectric activity window, the controller chosen for the running SDK
 * writes both the legacy decor-view flags and the insets-controller appearance bits. The older
 * controller writes only decor flags and adjusts window flags, and the base controller changes
 * nothing. The property tests write, read and compare values on a plain view.
 */
package app.ui.window;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.Window;
import android.view.WindowInsetsController;
import android.view.WindowManager;

import androidx.core.view.ViewCompat;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WindowHelpersTest {
    /**
     * Both helpers mask the decor view's legacy visibility flags, so the tests can check the old
     * path alongside the insets-controller path.
     */
    private static boolean lightStatus(View decor) {
        return (decor.getSystemUiVisibility() & View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR) != 0;
    }

    private static boolean lightNavigation(View decor) {
        return (decor.getSystemUiVisibility() & View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR) != 0;
    }

    @Test
    public void setsAndReadsLightBarsOnRealWindow() {
        Window window = Robolectric.setupActivity(Activity.class).getWindow();
        View decor = window.getDecorView();
        WindowInsetsHelper helper = new WindowInsetsHelper(window, decor);
        // At the SDK these tests run on, the helper chooses Api30Controller.
        assertTrue(helper.controller instanceof WindowInsetsHelper.Api30Controller);

        // Setting both to light must set the legacy decor flags and the insets-controller
        // appearance bits; the asserts check both.
        helper.controller.setAppearanceLightStatusBars(true);
        helper.controller.setAppearanceLightNavigationBars(true);
        assertTrue(helper.controller.isAppearanceLightStatusBars());
        assertTrue(lightStatus(decor) && lightNavigation(decor));
        int appearance = window.getInsetsController().getSystemBarsAppearance();
        assertTrue((appearance & WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS) != 0);

        // Clearing both must remove the flags and the appearance bits again.
        helper.controller.setAppearanceLightStatusBars(false);
        helper.controller.setAppearanceLightNavigationBars(false);
        assertFalse(helper.controller.isAppearanceLightStatusBars());
        assertFalse(lightStatus(decor) || lightNavigation(decor));
        appearance = window.getInsetsController().getSystemBarsAppearance();
        assertEquals(0, appearance & WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS);
    }

    @Test
    public void olderControllersUseDecorFlagsAndDrawBarBackgrounds() {
        Window window = Robolectric.setupActivity(Activity.class).getWindow();
        View decor = window.getDecorView();
        // Translucent status is set first so the test can see the controller remove it.
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        WindowInsetsHelper.InsetsController api26 = new WindowInsetsHelper.Api26Controller(window, decor);

        api26.setAppearanceLightStatusBars(true);
        api26.setAppearanceLightNavigationBars(true);
        assertTrue(api26.isAppearanceLightStatusBars() && lightNavigation(decor));
        int flags = window.getAttributes().flags;
        // The controller clears translucent status and turns on drawing of system bar backgrounds,
        // the window state in which Android applies light bar flags.
        assertEquals(0, flags & WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        assertTrue((flags & WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS) != 0);

        api26.setAppearanceLightStatusBars(false);
        api26.setAppearanceLightNavigationBars(false);
        assertFalse(api26.isAppearanceLightStatusBars() || lightNavigation(decor));

        // The base controller ignores the setter and still reports light status bars as off.
        WindowInsetsHelper.InsetsController base = new WindowInsetsHelper.BaseController(window, decor);
        base.setAppearanceLightStatusBars(true);
        assertFalse(base.isAppearanceLightStatusBars());
    }

    @Test
    public void accessibilityPropertiesGetSetAndReportChange() {
        View view = new View(RuntimeEnvironment.getApplication());
        // Boolean properties round-trip true through the view.
        ViewCompat.AccessibilityViewProperty[] flags = {new HeadingProperty(), new ScreenReaderFocusableProperty()};
        for (ViewCompat.AccessibilityViewProperty property : flags) {
            property.writeValue(view, true);
            assertEquals(true, property.readValue(view));
            assertTrue(property.hasChanged(false, true));
            // A null old value is treated like false, so null to false is not a change.
            assertFalse(property.hasChanged(null, false));
        }
        // Text properties round-trip a string through the view.
        ViewCompat.AccessibilityViewProperty[] texts = {new PaneTitleProperty(), new StateDescriptionProperty()};
        for (ViewCompat.AccessibilityViewProperty property : texts) {
            property.writeValue(view, "Pane");
            assertEquals("Pane", property.readValue(view).toString());
            assertTrue(property.hasChanged("Pane", "Other"));
            // Change detection compares text content, so a StringBuilder holding the same text is
            // not a change, and null to null is not a change either.
            assertFalse(property.hasChanged("Pane", new StringBuilder("Pane")));
            assertFalse(property.hasChanged(null, null));
        }
    }
}

// Stand-in for androidx.core's ViewCompat accessibility properties and its Api28/Api30 calls.
package app.ui.window;

import android.view.View;

public class ViewSupport {
    public abstract static class AccessibilityProperty {
        public final int tagKey;
        public final Class type;
        public final int contentChangeType;
        public final int minSdk;

        public AccessibilityProperty(int tagKey, Class type, int contentChangeType, int minSdk) {
            this.tagKey = tagKey;
            this.type = type;
            this.contentChangeType = contentChangeType;
            this.minSdk = minSdk;
        }

        public abstract boolean hasChanged(Object oldValue, Object newValue);

        public abstract Object readValue(View view);

        public abstract void writeValue(View view, Object value);

        public static boolean booleansEqual(Boolean a, Boolean b) {
            return (a != null && a) == (b != null && b);
        }
    }

    public static class Api28Calls {
        public static boolean isAccessibilityHeading(View view) {
            return view.isAccessibilityHeading();
        }

        public static void setAccessibilityHeading(View view, boolean heading) {
            view.setAccessibilityHeading(heading);
        }

        public static CharSequence getAccessibilityPaneTitle(View view) {
            return view.getAccessibilityPaneTitle();
        }

        public static void setAccessibilityPaneTitle(View view, CharSequence title) {
            view.setAccessibilityPaneTitle(title);
        }

        public static boolean isScreenReaderFocusable(View view) {
            return view.isScreenReaderFocusable();
        }

        public static void setScreenReaderFocusable(View view, boolean focusable) {
            view.setScreenReaderFocusable(focusable);
        }
    }

    public static class Api30Calls {
        public static CharSequence getStateDescription(View view) {
            return view.getStateDescription();
        }

        public static void setStateDescription(View view, CharSequence description) {
            view.setStateDescription(description);
        }
    }
}

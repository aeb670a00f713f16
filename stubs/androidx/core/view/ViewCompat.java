// Stand-in for androidx.core's ViewCompat (not served): clip bounds, accessibility properties and their Api28/Api30 calls.
package androidx.core.view;

import android.graphics.Rect;
import android.view.View;

public class ViewCompat {
    public static Rect getClipBounds(View view) {
        return view.getClipBounds();
    }

    public static void setClipBounds(View view, Rect clipBounds) {
        view.setClipBounds(clipBounds);
    }

    /**
     * Only the fields are kept, unlike androidx, where the property reads and writes through the
     * framework from minSdk on and through the view's tagKey tag before that.
     */
    public abstract static class AccessibilityViewProperty {
        public final int tagKey;
        public final Class type;
        public final int contentChangeType;
        public final int minSdk;

        public AccessibilityViewProperty(int tagKey, Class type, int contentChangeType, int minSdk) {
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

    public static class Api28Impl {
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

    public static class Api30Impl {
        public static CharSequence getStateDescription(View view) {
            return view.getStateDescription();
        }

        public static void setStateDescription(View view, CharSequence description) {
            view.setStateDescription(description);
        }
    }
}

// Stand-in for androidx.core's ViewCompat (animator map, clip bounds).
package app.ui.window;

import android.graphics.Rect;
import android.view.View;

import java.util.WeakHashMap;

public class ViewHelpers {
    public static WeakHashMap<View, ViewAnimation> animators = null;

    public static class ClipBounds {
        public static Rect get(View view) {
            return view.getClipBounds();
        }

        public static void set(View view, Rect clipBounds) {
            view.setClipBounds(clipBounds);
        }
    }
}

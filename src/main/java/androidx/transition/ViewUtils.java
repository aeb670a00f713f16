/*
 * Picks, once per process in the static block, which ViewUtilsBase subclass backs every helper
 * here by testing the SDK level from high to low: 29 or above, 23, 22, then the base class.
 * TRANSITION_ALPHA exposes transition alpha as a Float property that animators can drive, and
 * setLeftTopRightBottom forwards to the same impl. impl is assigned before TRANSITION_ALPHA is
 * built, so the property's get and set always find a backend.
 */
package androidx.transition;

import android.graphics.Rect;
import android.os.Build;
import android.util.Property;
import android.view.View;

import androidx.core.view.ViewCompat;

public final class ViewUtils {
    public static final TransitionAlphaProperty TRANSITION_ALPHA;
    /**
     * Public, static and not final; each call below reads it at call time.
     */
    public static ViewUtilsBase impl;

    static final class TransitionAlphaProperty extends Property {
        @Override
        public final Object get(Object obj) {
            View view = (View) obj;
            // Boxed because Property deals in objects. The value comes from whichever impl the
            // static block chose.
            return Float.valueOf(ViewUtils.impl.getTransitionAlpha(view));
        }

        @Override
        public final void set(Object obj, Object value) {
            View view = (View) obj;
            float alpha = ((Float) value).floatValue();
            ViewUtils.impl.setTransitionAlpha(view, alpha);
        }

        public TransitionAlphaProperty() {
            super(Float.class, "translationAlpha");
        }
    }

    static {
        // Tested from the highest level down, so a level-30 device takes the first branch and gets
        // ViewUtilsApi29.
        if (Build.VERSION.SDK_INT >= 29) {
            impl = new ViewUtilsApi29();
        } else if (Build.VERSION.SDK_INT >= 23) {
            impl = new ViewUtilsApi23();
        } else if (Build.VERSION.SDK_INT >= 22) {
            impl = new ViewUtilsApi22();
        } else {
            impl = new ViewUtilsBase();
        }
        TRANSITION_ALPHA = new TransitionAlphaProperty();
        new Property(Rect.class, "clipBounds") {
            @Override
            public final Object get(Object obj) {
                View view = (View) obj;
                return ViewCompat.getClipBounds(view);
            }

            @Override
            public final void set(Object obj, Object value) {
                View view = (View) obj;
                Rect rect = (Rect) value;
                ViewCompat.setClipBounds(view, rect);
            }
        };
    }

    public static void setLeftTopRightBottom(View view, int left, int top, int right, int bottom) {
        impl.setLeftTopRightBottom(view, left, top, right, bottom);
    }
}

/*
 * From API 29 on, calls the View methods directly for bounds, transition visibility, transition
 * alpha and matrix transforms, without the NoSuchMethodError guards and flags the lower-level
 * classes use.
 */
package androidx.transition;

import android.graphics.Matrix;
import android.view.View;

public final class ViewUtilsApi29 extends ViewUtilsApi23 {
    @Override
    public final void setLeftTopRightBottom(View view, int left, int top, int right, int bottom) {
        // No catch or flag is needed because this method is public API from level 29, so a
        // NoSuchMethodError here would propagate.
        view.setLeftTopRightBottom(left, top, right, bottom);
    }

    @Override
    public final void setTransitionVisibility(View view, int visibility) {
        view.setTransitionVisibility(visibility);
    }

    @Override
    public final float getTransitionAlpha(View view) {
        return view.getTransitionAlpha();
    }

    @Override
    public final void setTransitionAlpha(View view, float alpha) {
        view.setTransitionAlpha(alpha);
    }

    @Override
    public final void transformMatrixToGlobal(View view, Matrix matrix) {
        view.transformMatrixToGlobal(matrix);
    }

    @Override
    public final void transformMatrixToLocal(View view, Matrix matrix) {
        view.transformMatrixToLocal(matrix);
    }
}

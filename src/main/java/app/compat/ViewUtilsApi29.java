package app.compat;

import android.graphics.Matrix;
import android.view.View;

/**
 * Calls the View methods directly, with no NoSuchMethodError fallback. The static support flags of
 * the parent classes are never read here.
 */
public final class ViewUtilsApi29 extends ViewUtilsApi23 {
    @Override
    public final void f(View view, int left, int top, int right, int bottom) {
        view.setLeftTopRightBottom(left, top, right, bottom);
    }

    @Override
    public final void g(View view, int visibility) {
        view.setTransitionVisibility(visibility);
    }

    @Override
    public final float h(View view) {
        return view.getTransitionAlpha();
    }

    @Override
    public final void i(View view, float f) {
        view.setTransitionAlpha(f);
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

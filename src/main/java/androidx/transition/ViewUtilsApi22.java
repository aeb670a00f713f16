/*
 * Sets a view's bounds with View.setLeftTopRightBottom. The first NoSuchMethodError clears a
 * static flag shared by every instance, so later calls skip the attempt and leave the view
 * unchanged.
 */
package androidx.transition;

import android.view.View;

public class ViewUtilsApi22 extends ViewUtilsBase {
    public static boolean setLeftTopRightBottomSupported = true;

    @Override
    public void setLeftTopRightBottom(View view, int left, int top, int right, int bottom) {
        if (setLeftTopRightBottomSupported) {
            try {
                view.setLeftTopRightBottom(left, top, right, bottom);
            } catch (NoSuchMethodError e) {
                setLeftTopRightBottomSupported = false;
            }
        }
    }
}

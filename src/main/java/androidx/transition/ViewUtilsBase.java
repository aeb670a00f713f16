/*
 * Maps a matrix between a view's local and global coordinates through the View transform methods.
 * Each direction has its own static flag, which a NoSuchMethodError turns off for the rest of the
 * process.
 */
package androidx.transition;

import android.graphics.Matrix;
import android.view.View;

import com.google.android.gms.internal.ads.so1;

public class ViewUtilsBase extends so1 {
    public static boolean transformGlobalSupported = true;
    public static boolean transformLocalSupported = true;

    public void transformMatrixToGlobal(View view, Matrix matrix) {
        if (transformGlobalSupported) {
            try {
                view.transformMatrixToGlobal(matrix);
            } catch (NoSuchMethodError e) {
                // Once the flag is off, both this call and later ones return with the matrix as
                // the caller passed it.
                transformGlobalSupported = false;
            }
        }
    }

    public void transformMatrixToLocal(View view, Matrix matrix) {
        if (transformLocalSupported) {
            try {
                view.transformMatrixToLocal(matrix);
            } catch (NoSuchMethodError e) {
                transformLocalSupported = false;
            }
        }
    }
}

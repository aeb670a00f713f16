// Stand-in for a toast library's helper: coloured toasts for errors, successes and custom messages.
package popup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.widget.Toast;

public class Dialogs {

    public static int defaultColor = Color.DKGRAY;

    public static Toast error(Context context, String message, int duration) {
        return custom(context, message, null, Color.rgb(0xD5, 0x00, 0x00), duration, true);
    }

    public static Toast success(Context context, String message, int duration) {
        return custom(context, message, null, Color.rgb(0x2E, 0x7D, 0x32), duration, true);
    }

    public static Toast makeToast(Context context, String message, int duration) {
        return custom(context, message, null, defaultColor, duration, false);
    }

    public static Toast custom(Context context, String message, Drawable icon, int color, int duration,
            boolean withIcon) {
        Toast toast = Toast.makeText(context, message, duration);
        if (toast.getView() != null) {
            toast.getView().setBackgroundColor(color);
        }
        return toast;
    }
}

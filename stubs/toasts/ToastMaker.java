// Stand-in for a Toasty-like toast library (not served): plain toasts, and coloured ones with an icon.
package toasts;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.widget.TextView;
import android.widget.Toast;

public final class ToastMaker {
    public static int successColor = Color.rgb(56, 142, 60);
    public static int textColor = Color.WHITE;
    public static int defaultColor = Color.DKGRAY;

    public static Toast normal(Context context, String text, int duration) {
        return Toast.makeText(context, text, duration);
    }

    public static Toast error(Context context, String text, int duration) {
        return custom(context, text, null, Color.rgb(198, 40, 40), duration, false);
    }

    public static Toast success(Context context, String text, int duration) {
        return custom(context, text, null, successColor, duration, false);
    }

    public static Toast custom(Context context, String text, Drawable icon, int color, int duration, boolean withIcon) {
        Toast toast = Toast.makeText(context, text, duration);
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextColor(textColor);
        view.setBackgroundColor(color);
        view.setPadding(24, 16, 24, 16);
        if (withIcon) {
            view.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null);
        }
        toast.setView(view);
        return toast;
    }
}

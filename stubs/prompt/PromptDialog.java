// Stand-in for a confirm-dialog library's PromptDialog: an AlertDialog with an icon, a title, a message and two
// buttons that hand the dialog to their listeners.
package prompt;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

public class PromptDialog extends AlertDialog {

    public PromptDialog(Builder builder) {
        super(builder.context);
        setIcon(builder.iconRes);
        setTitle(builder.title);
        setMessage(builder.message);
        setCancelable(builder.cancelable);
        setCanceledOnTouchOutside(builder.canceledOnTouchOutside);
        setButton(DialogInterface.BUTTON_POSITIVE, builder.positiveText,
                (dialog, which) -> builder.positiveListener.onClick(this));
        setButton(DialogInterface.BUTTON_NEGATIVE, builder.negativeText,
                (dialog, which) -> builder.negativeListener.onClick(this));
    }

    public interface PositiveListener {
        void onClick(Dialog dialog);
    }

    public interface NegativeListener {
        void onClick(Dialog dialog);
    }

    public static class Builder {
        final Context context;
        public int iconRes;
        public String title, message, positiveText, negativeText;
        public boolean cancelable, canceledOnTouchOutside;
        public PositiveListener positiveListener;
        public NegativeListener negativeListener;

        public Builder(Context context) {
            this.context = context;
        }
    }
}

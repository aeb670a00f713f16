/*
 * A dialog button handler that only dismisses the dialog, whichever button id arrives.
 */
package app.callbacks;

import android.content.DialogInterface;

public final class LaterClickListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int id) {
        dialog.dismiss();
    }
}

/*
 * Negative-button callback for a prompt dialog that only dismisses the dialog.
 */
package app.support.ui;

import android.app.Dialog;

import prompt.PromptDialog;

public final class CloseDialogCallback implements PromptDialog.NegativeListener {
    @Override
    public void onClick(Dialog dialog) {
        dialog.dismiss();
    }
}

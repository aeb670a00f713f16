/*
 * Negative-button callback that closes the prompt dialog and does nothing else.
 */
package app.support.ui;

import android.app.Dialog;

import prompt.PromptDialog;

public final class DismissCallback implements PromptDialog.NegativeListener {
    @Override
    public void onClick(Dialog dialog) {
        dialog.dismiss();
    }
}

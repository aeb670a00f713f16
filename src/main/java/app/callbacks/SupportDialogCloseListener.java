/*
 * A click handler that dismisses MainActivity's support dialog. It reads the field at click time,
 * so it closes whichever dialog is stored there at that moment.
 */
package app.callbacks;

import android.view.View;

import com.SolbeTia.wordgame.MainActivity;

public final class SupportDialogCloseListener implements View.OnClickListener {
    public final MainActivity activity;

    public SupportDialogCloseListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    /**
     * supportDialog must already be set when this listener fires.
     */
    @Override
    public final void onClick(View view) {
        this.activity.supportDialog.dismiss();
    }
}

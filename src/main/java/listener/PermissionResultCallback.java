/*
 * Passes the Boolean returned by the permission request straight to the Settings screen's
 * notification check box.
 */
package listener;

import androidx.activity.result.ActivityResultCallback;

import com.SolbeTia.wordgame.activity.Settings;

/**
 * Receives the answer to the notification permission request: the box shows whether it was granted.
 */
public final class PermissionResultCallback implements ActivityResultCallback<Boolean> {
    public final Settings activity;

    public PermissionResultCallback(Settings activity) {
        this.activity = activity;
    }

    @Override
    public void onActivityResult(Boolean granted) {
        // The box always takes the outcome, so a refusal also unticks it.
        activity.notificationCheckBox.setChecked(granted);
    }
}

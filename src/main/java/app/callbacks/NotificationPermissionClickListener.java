/*
 * Dialog button handler that launches the activity's permission request for POST_NOTIFICATIONS
 * whichever button was pressed. The outcome goes to the callback registered with that launcher.
 */
package app.callbacks;

import android.content.DialogInterface;

import com.SolbeTia.wordgame.MainActivity;

public final class NotificationPermissionClickListener implements DialogInterface.OnClickListener {
    public final MainActivity activity;

    public NotificationPermissionClickListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        this.activity.permissionLauncher.launch("android.permission.POST_NOTIFICATIONS");
    }
}

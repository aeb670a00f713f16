package app.callbacks;

import appstate.Preferences;

import com.google.android.gms.tasks.OnSuccessListener;

import storage.TransferTask;

public final class NewspaperUrlSuccessListener implements OnSuccessListener {
    public final RemoteConfigSuccessListener remoteConfigListener;

    public NewspaperUrlSuccessListener(RemoteConfigSuccessListener remoteConfigListener) {
        this.remoteConfigListener = remoteConfigListener;
    }

    @Override
    public final void onSuccess(Object value) {
        TransferTask.Snapshot result = (TransferTask.Snapshot) value;
        Preferences.putLong("newspaper_web", this.remoteConfigListener.activity.newspaperUpdatedTime);
    }
}

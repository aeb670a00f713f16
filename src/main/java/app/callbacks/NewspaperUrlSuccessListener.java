package app.callbacks;

import common.Preferences;

import com.google.android.gms.tasks.OnSuccessListener;

import com.google.firebase.storage.FileDownloadTask;

public final class NewspaperUrlSuccessListener implements OnSuccessListener {
    public final RemoteConfigSuccessListener remoteConfigListener;

    public NewspaperUrlSuccessListener(RemoteConfigSuccessListener remoteConfigListener) {
        this.remoteConfigListener = remoteConfigListener;
    }

    @Override
    public final void onSuccess(Object value) {
        FileDownloadTask.TaskSnapshot result = (FileDownloadTask.TaskSnapshot) value;
        Preferences.putLong("newspaper_web", this.remoteConfigListener.activity.newspaperUpdatedTime);
    }
}

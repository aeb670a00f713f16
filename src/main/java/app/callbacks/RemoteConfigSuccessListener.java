package app.callbacks;

import appstate.Preferences;

import com.SolbeTia.wordgame.MainActivity;
import com.google.android.gms.tasks.OnSuccessListener;

import storage.DownloadTask;
import storage.RemoteFileMetadata;

public final class RemoteConfigSuccessListener implements OnSuccessListener {
    public final MainActivity activity;

    public RemoteConfigSuccessListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(Object value) {
        long millis = ((RemoteFileMetadata) value).getUpdatedTime();
        MainActivity activity = this.activity;
        activity.newspaperUpdatedTime = millis;
        long loaded = Preferences.getLong("newspaper_web", 0L);
        // Download again only when the remote time differs from the stored one
        if (activity.newspaperUpdatedTime != loaded) {
            MainActivity activity2 = this.activity;
            DownloadTask task = activity2.storageReference.download(MainActivity.newspaperFile);
            NewspaperUrlSuccessListener listener = new NewspaperUrlSuccessListener(this);
            task.successListeners.add(null, null, listener);
            SilentFailureListener2 listener2 = new SilentFailureListener2();
            task.failureListeners.add(null, null, listener2);
        }
    }
}

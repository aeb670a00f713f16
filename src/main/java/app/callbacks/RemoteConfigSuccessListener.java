package app.callbacks;

import common.Preferences;

import com.SolbeTia.wordgame.MainActivity;
import com.google.android.gms.tasks.OnSuccessListener;

import com.google.firebase.storage.FileDownloadTask;
import com.google.firebase.storage.StorageMetadata;

public final class RemoteConfigSuccessListener implements OnSuccessListener {
    public final MainActivity activity;

    public RemoteConfigSuccessListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(Object value) {
        long millis = ((StorageMetadata) value).getUpdatedTimeMillis();
        MainActivity activity = this.activity;
        activity.newspaperUpdatedTime = millis;
        long loaded = Preferences.getLong("newspaper_web", 0L);
        // Download again only when the remote time differs from the stored one
        if (activity.newspaperUpdatedTime != loaded) {
            MainActivity activity2 = this.activity;
            FileDownloadTask task = activity2.storageReference.getFile(MainActivity.newspaperFile);
            NewspaperUrlSuccessListener listener = new NewspaperUrlSuccessListener(this);
            task.successListeners.addListener(null, null, listener);
            SilentFailureListener2 listener2 = new SilentFailureListener2();
            task.failureListeners.addListener(null, null, listener2);
        }
    }
}

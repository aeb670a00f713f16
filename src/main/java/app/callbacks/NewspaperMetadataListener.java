/*
 * Receives the newspaper file's storage metadata and records its update time on MainActivity. It
 * starts a download to MainActivity.newspaperFile only when that time differs from the one stored
 * under "newspaper_web", where a missing value reads as 0. The download's success goes to
 * NewspaperUrlSuccessListener, which is built with this listener and so can reach the activity.
 * Its failure goes to NewspaperDownloadFailureListener.
 */
package app.callbacks;

import common.Preferences;

import com.SolbeTia.wordgame.MainActivity;
import com.google.android.gms.tasks.OnSuccessListener;

import com.google.firebase.storage.FileDownloadTask;
import com.google.firebase.storage.StorageMetadata;

public final class NewspaperMetadataListener implements OnSuccessListener {
    public final MainActivity activity;

    public NewspaperMetadataListener(MainActivity activity) {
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
            FileDownloadTask task = activity.newspaperReference.getFile(MainActivity.newspaperFile);
            task.successListeners.addListener(null, null, new NewspaperUrlSuccessListener(this));
            task.failureListeners.addListener(null, null, new NewspaperDownloadFailureListener());
        }
    }
}

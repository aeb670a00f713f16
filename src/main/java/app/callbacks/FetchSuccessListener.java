package app.callbacks;

import com.SolbeTia.wordgame.MainActivity;
import com.google.android.gms.tasks.OnSuccessListener;

import com.google.firebase.storage.FileDownloadTask;
import com.google.firebase.storage.StorageMetadata;

import common.Preferences;

public final class FetchSuccessListener implements OnSuccessListener {
    public final MainActivity activity;

    public FetchSuccessListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    /**
     * Downloads the weblinks file only when the remote timestamp differs from the one saved under
     * "weblinks". That saved value defaults to 0, so a missing preference triggers a download
     * unless the remote timestamp is also 0.
     */
    @Override
    public final void onSuccess(Object result) {
        long timestamp = ((StorageMetadata) result).getUpdatedTimeMillis();
        MainActivity mainActivity = this.activity;
        // Stored on the activity before the comparison, so later listeners can read the new
        // timestamp.
        mainActivity.weblinksUpdatedTime = timestamp;
        if (mainActivity.weblinksUpdatedTime != Preferences.getLong("weblinks", 0L)) {
            FileDownloadTask downloadTask = mainActivity.weblinksReference.getFile(MainActivity.weblinksFile);
            WeblinksUrlSuccessListener weblinksUrlSuccessListener = new WeblinksUrlSuccessListener(this);
            downloadTask.successListeners.addListener(null, null, weblinksUrlSuccessListener);
            SilentFailureListener4 silentFailureListener4 = new SilentFailureListener4();
            downloadTask.failureListeners.addListener(null, null, silentFailureListener4);
        }
    }
}

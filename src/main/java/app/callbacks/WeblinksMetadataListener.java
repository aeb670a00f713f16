/*
 * Receives the weblinks file's storage metadata and decides whether to fetch the file again. The
 * update time is written to MainActivity.weblinksUpdatedTime and compared with the value saved
 * under "weblinks". On a difference the file is downloaded into MainActivity.weblinksFile. The
 * download's success goes to WeblinksUrlSuccessListener, built with this listener so it can reach
 * the activity, and its failure goes to WeblinksDownloadFailureListener.
 */
package app.callbacks;

import com.SolbeTia.wordgame.MainActivity;
import com.google.android.gms.tasks.OnSuccessListener;

import com.google.firebase.storage.FileDownloadTask;
import com.google.firebase.storage.StorageMetadata;

import common.Preferences;

public final class WeblinksMetadataListener implements OnSuccessListener {
    public final MainActivity activity;

    public WeblinksMetadataListener(MainActivity mainActivity) {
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
            // This method never writes "weblinks" itself, and the failure listener does nothing,
            // so after a failed download the next metadata check still sees a difference.
            FileDownloadTask downloadTask = mainActivity.weblinksReference.getFile(MainActivity.weblinksFile);
            downloadTask.successListeners.addListener(null, null, new WeblinksUrlSuccessListener(this));
            downloadTask.failureListeners.addListener(null, null, new WeblinksDownloadFailureListener());
        }
    }
}

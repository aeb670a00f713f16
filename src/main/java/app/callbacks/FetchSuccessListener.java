package app.callbacks;

import com.SolbeTia.wordgame.MainActivity;
import com.google.android.gms.tasks.OnSuccessListener;

import prefs.Preferences;
import storage.DownloadTask;
import storage.MetadataResult;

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
        long timestamp = ((MetadataResult) result).getTimestamp();
        MainActivity mainActivity = this.activity;
        // Stored on the activity before the comparison, so later listeners can read the new
        // timestamp.
        mainActivity.weblinksUpdateTime = timestamp;
        if (mainActivity.weblinksUpdateTime != Preferences.getLong("weblinks", 0L)) {
            DownloadTask downloadTask = mainActivity.weblinksReference.getFile(MainActivity.weblinksFile);
            WeblinksUrlSuccessListener weblinksUrlSuccessListener = new WeblinksUrlSuccessListener(this);
            downloadTask.successListeners.add(null, null, weblinksUrlSuccessListener);
            SilentFailureListener4 silentFailureListener4 = new SilentFailureListener4();
            downloadTask.failureListeners.add(null, null, silentFailureListener4);
        }
    }
}

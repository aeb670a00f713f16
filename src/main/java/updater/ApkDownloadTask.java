/*
 * Follows the AsyncTask model. doInBackground copies the bytes at the first address into a fixed
 * cache file off the main thread. onPostExecute then runs on the main thread and starts a view
 * intent for that file, typed as a package archive.
 */
package updater;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

/**
 * Downloads the update APK from the given address into the app's cache, then opens it with the package installer.
 * A failed download opens nothing.
 */
public class ApkDownloadTask extends AsyncTask<String, Void, File> {
    private final Context context;

    public ApkDownloadTask(Context context) {
        this.context = context;
    }

    @Override
    protected File doInBackground(String... urls) {
        File apk = new File(context.getCacheDir(), "update.apk");
        // Only urls[0] is read, so execute must be given at least one address.
        try (InputStream in = new URL(urls[0]).openStream()) {
            // REPLACE_EXISTING lets each run overwrite the earlier update.apk instead of failing.
            Files.copy(in, apk.toPath(), StandardCopyOption.REPLACE_EXISTING);
            return apk;
        } catch (IOException e) {
            return null;
        }
    }

    @Override
    protected void onPostExecute(File apk) {
        if (apk != null) {
            Intent install = new Intent(Intent.ACTION_VIEW);
            install.setDataAndType(Uri.fromFile(apk), "application/vnd.android.package-archive");
            // The context need not be an activity, and a non-activity context cannot start an
            // activity without a new task.
            install.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(install);
        }
    }
}

/*
 * Handles a click on the update dialog. It either downloads the new APK with ApkDownloadTask or
 * opens the app's store page.
 */
package app.callbacks;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import common.AppHolder;

import com.SolbeTia.wordgame.MainActivity;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import updater.ApkDownloadTask;

public final class UpdateDialogClickListener implements DialogInterface.OnClickListener {
    public final MainActivity activity;

    public UpdateDialogClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int id) {
        // Either download the APK directly or open the store listing
        if (AppHolder.updateConfig.useDirectDownload) {
            new ApkDownloadTask(activity.downloadContext).execute(new String[]{AppHolder.updateConfig.scheme + "://" + AppHolder.updateConfig.domain + ".com/update/" + AppHolder.updateConfig.apkName + ".apk"});
        } else {
            // The market scheme is passed to whatever store app handles it, with
            // activity.marketPackageName as the id.
            String storeLink = "market://details?id=" + activity.marketPackageName;
            try {
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setData(Uri.parse(storeLink));
                activity.startActivity(intent);
            } catch (Throwable e) {
                // No app handles the store link: the error is reported and the dialog closes.
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        }
    }
}

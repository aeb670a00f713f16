/*
 * On any success, the result value is ignored and the activity's newspaperUpdatedTime is stored in
 * Preferences under newspaper_web; the activity is reached through metadataListener.
 */
package app.callbacks;

import common.Preferences;

import com.google.android.gms.tasks.OnSuccessListener;

public final class NewspaperUrlSuccessListener implements OnSuccessListener {
    public final NewspaperMetadataListener metadataListener;

    public NewspaperUrlSuccessListener(NewspaperMetadataListener metadataListener) {
        this.metadataListener = metadataListener;
    }

    @Override
    public final void onSuccess(Object value) {
        Preferences.putLong("newspaper_web", this.metadataListener.activity.newspaperUpdatedTime);
    }
}

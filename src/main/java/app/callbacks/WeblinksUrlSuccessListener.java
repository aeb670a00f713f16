/*
 * On any success, the value is ignored and the activity's weblinksUpdatedTime is stored under
 * weblinks; the activity is reached through owner.
 */
package app.callbacks;

import common.Preferences;

import com.google.android.gms.tasks.OnSuccessListener;

public final class WeblinksUrlSuccessListener implements OnSuccessListener {
    public final WeblinksMetadataListener owner;

    public WeblinksUrlSuccessListener(WeblinksMetadataListener owner) {
        this.owner = owner;
    }

    @Override
    public final void onSuccess(Object value) {
        Preferences.putLong("weblinks", this.owner.activity.weblinksUpdatedTime);
    }
}

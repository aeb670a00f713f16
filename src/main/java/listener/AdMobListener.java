/*
 * Subclasses the ads SDK's AdListener without overriding any event, and keeps only the activity it
 * was created for.
 */
package listener;

import android.app.Activity;

import com.google.android.gms.ads.AdListener;

/**
 * The banner listener of the screens that show an AdMob banner; the banner's events need no action.
 */
public final class AdMobListener extends AdListener {
    public final Activity activity;

    public AdMobListener(Activity activity) {
        this.activity = activity;
    }
}

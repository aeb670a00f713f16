package listeners;

import com.SolbeTia.wordgame.activity.BrowserActivity;
import com.google.android.gms.ads.AdListener;

/**
 * The page browser's banner listener; the banner's events need no action.
 */
public final class BannerAdListener extends AdListener {
    public final BrowserActivity activity;

    public BannerAdListener(BrowserActivity activity) {
        this.activity = activity;
    }
}

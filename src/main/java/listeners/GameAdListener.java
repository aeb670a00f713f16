package listeners;

import com.SolbeTia.wordgame.activity.GameActivity;
import com.google.android.gms.ads.AdListener;

/**
 * The game screen's banner listener; the banner's events need no action.
 */
public final class GameAdListener extends AdListener {
    public final GameActivity activity;

    public GameAdListener(GameActivity activity) {
        this.activity = activity;
    }
}

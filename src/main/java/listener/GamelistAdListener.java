package listener;

import com.SolbeTia.wordgame.activity.GamelistActivity;
import com.google.android.gms.ads.AdListener;

/**
 * The game list's banner listener; the banner's events need no action.
 */
public final class GamelistAdListener extends AdListener {
    public final GamelistActivity activity;

    public GamelistAdListener(GamelistActivity activity) {
        this.activity = activity;
    }
}

/*
 * Bottom-menu listener for the game list screen. onCreateMenu inflates the menu resource into the
 * given menu, and onMenuItemClick finishes the held activity when the close item is picked.
 */
package listener;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import com.SolbeTia.wordgame.R;
import com.SolbeTia.wordgame.activity.GamelistActivity;

import bottommenu.BottomMenu;

/**
 * The game list's Back menu: its close item finishes the screen.
 */
public final class BackMenuListener implements BottomMenu.BottomMenuListener {
    public final GamelistActivity activity;

    public BackMenuListener(GamelistActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onMenuItemClick(MenuItem item) {
        // Any other item id is ignored, so no other item ever closes the screen.
        if (item.getItemId() == R.id.action_close) {
            activity.finish();
        }
    }

    @Override
    public void onCreateMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.option_bottom_alert_no_translate, menu);
    }
}

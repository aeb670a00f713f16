/*
 * Bottom-menu listener for the browser screen that holds both the activity and its web view. The
 * page-back item moves one step back in the view's history, and the close item finishes the
 * activity.
 */
package listeners;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import com.SolbeTia.defaults.designelements.LollipopFixedWebView;
import com.SolbeTia.wordgame.R;
import com.SolbeTia.wordgame.activity.BrowserActivity;

import bottommenu.BottomMenu;

/**
 * The page browser's Back menu: steps back in the page, or closes the screen.
 */
public final class WebViewBackHandler implements BottomMenu.BottomMenuListener {

    public final BrowserActivity activity;

    public final LollipopFixedWebView webView;

    public WebViewBackHandler(BrowserActivity activity, LollipopFixedWebView webView) {
        this.activity = activity;
        this.webView = webView;
    }

    @Override
    public void onMenuItemClick(MenuItem item) {
        if (item.getItemId() == R.id.action_page_back) {
            // With no earlier page the item does nothing and the screen stays open; only the close
            // item ends it.
            if (webView.canGoBack()) webView.goBack();
        } else if (item.getItemId() == R.id.action_close) {
            activity.finish();
        }
    }

    @Override
    public void onCreateMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.webview_back, menu);
    }
}

/*
 * Handles page-driven browser events for the activity: popup windows, JavaScript dialogs and load
 * progress. A popup request is checked against the current site's popupMode and the per-link entry
 * in popupPermissions. When allowed, a new web view is built inside an AlertDialog and handed back
 * to the page through the transport message; onCloseWindow later tears down that same popupWebView
 * and popupDialog. Progress updates drive the activity's progress bar.
 */
package com.SolbeTia.defaults.browser;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Message;
import android.view.View;
import android.view.WindowManager;
import android.webkit.CookieManager;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.SolbeTia.defaults.designelements.LollipopFixedWebView;
import com.SolbeTia.wordgame.R;

import bottommenu.BottomMenu;

public final class BrowserChromeClient extends WebChromeClient {

    public final BActivity activity;

    public BrowserChromeClient(BActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCloseWindow(WebView window) {
        BActivity act = activity;
        // Both fields may be null when no popup was opened; exceptions from an already destroyed
        // view or dismissed dialog are swallowed so this callback does not throw from them.
        if (act.popupWebView != null) {
            try {
                act.popupWebView.destroy();
            } catch (Exception ignored) {
                // ignore
            }
        }
        if (act.popupDialog != null) {
            try {
                act.popupDialog.dismiss();
            } catch (Exception ignored) {
                // ignore
            }
        }
    }

    @Override
    public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {

        BActivity act = activity;
        boolean allowed = true;
        // Looked up by the current site's link: null means no stored choice, false means popups
        // were refused, true means allowed.
        Boolean state = act.popupPermissions.get(act.currentSite.link);

        // popupMode 1 skips the checks entirely. Otherwise a stored false shows the popup switch
        // unchecked, a missing entry opens the bottom menu, and a stored true falls through as
        // allowed.
        if (act.currentSite.popupMode != 1) {
            if (state != null && !state) {
                allowed = false;
                act.popupSwitch.setVisibility(View.VISIBLE);
                act.popupSwitch.setChecked(false);
                act.popupSwitch.bringToFront();
            } else if (state == null || !state) {
                allowed = false;
                new BottomMenu.BottomMenuDialog(act.context, new MenuActionHandler(act)).show();
            }
        }
        if (!allowed) {
            // Returning false tells the WebView that no window was created, so the page's popup
            // request is dropped.
            return false;
        }
        // The switch is hidden once a popup is actually opened.
        act.popupSwitch.setVisibility(View.GONE);

        act.popupWebView = new LollipopFixedWebView(act.context);
        act.popupWebView.setVerticalScrollBarEnabled(false);
        act.popupWebView.setHorizontalScrollBarEnabled(false);
        act.popupWebView.setWebViewClient(new WebViewClient());
        act.popupWebView.setWebChromeClient(new WebChromeClient());
        act.popupWebView.getSettings().setJavaScriptEnabled(true);
        act.popupWebView.getSettings().setSavePassword(true);
        act.popupWebView.getSettings().setSaveFormData(true);
        act.popupWebView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        act.popupDialog = new AlertDialog.Builder(act, AlertDialog.THEME_DEVICE_DEFAULT_LIGHT).create();
        act.popupDialog.setTitle("");
        act.popupDialog.setView(act.popupWebView);
        act.popupDialog.setButton(act.getText(R.string.close), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                act.popupWebView.destroy();
                dialog.dismiss();
            }

        });
        act.popupDialog.show();
        // The dialog window exists only after show(), so these flags can only be cleared here;
        // clearing them lets inputs in the popup take focus and bring up the soft keyboard.
        act.popupDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        cookieManager.setAcceptThirdPartyCookies(act.popupWebView, true);
        ((WebView.WebViewTransport) resultMsg.obj).setWebView(act.popupWebView);
        // Sending the message hands the popup view set on the transport back to the page;
        // returning true confirms that the window was created.
        resultMsg.sendToTarget();
        return true;

    }

    @Override
    public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
        // Cancelling and returning true suppresses the page's dialog: alerts close silently,
        // confirm reports false and prompt reports null to the script.
        result.cancel();
        return true;
    }

    @Override
    public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
        result.cancel();
        return true;
    }

    @Override
    public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
        result.cancel();
        return true;
    }

    @Override
    public void onProgressChanged(WebView webView, int progress) {

        BActivity act = activity;
        // Example: progress 30 with the bar hidden shows the bar, raises it and sets it to 30;
        // later updates below 100 only set the value.
        if (progress < 100 && act.progressBar.getVisibility() == ProgressBar.GONE) {
            act.progressBar.setVisibility(ProgressBar.VISIBLE);
            act.progressBar.bringToFront();
        }
        act.progressBar.setProgress(progress);
        // At 100 the bar is hidden and reset to 0, so the next load starts from an empty bar.
        if (progress == 100) {
            act.progressBar.setVisibility(ProgressBar.GONE);
            act.progressBar.setProgress(0);
        }
    }
}

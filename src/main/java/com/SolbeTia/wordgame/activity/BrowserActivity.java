/*
 * Shows a web page named in the launching intent inside a WebView, runs the intent's script
 * strings after each page finishes loading, and may place one banner ad beside it. onCreate calls
 * Preferences.init first because every later flag read goes through Preferences, then reads the
 * extras, wires the WebView to a ProgressChromeClient and a page-finished hook, applies settings
 * partly chosen from preferences, starts the load, and only then decides on an ad. The banner
 * views and the WebView are kept in fields so onDestroy can destroy whichever ones were created.
 * Back presses open a bottom menu instead of closing the screen.
 */
package com.SolbeTia.wordgame.activity;

import app.adapter.AdRemovalState;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;

import com.SolbeTia.defaults.designelements.LollipopFixedWebView;
import com.SolbeTia.wordgame.R;
import com.smaato.sdk.banner.ad.BannerAdSize;
import com.smaato.sdk.banner.widget.BannerView;

import common.Preferences;
import bottommenu.BottomMenu;
import listener.AdMobListener;
import com.SolbeTia.wordgame.EmptyBannerListener;
import listeners.WebViewBackHandler;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public class BrowserActivity extends AppCompatActivity {

    /**
     * Taken from the layout in onCreate and shared with the back-press menu handler and onDestroy.
     */
    public LollipopFixedWebView webView;
    public String pageUrl;
    /**
     * Each string is run as JavaScript after every page finish; it stays null when the intent has
     * no extras, and a null value simply skips injection.
     */
    public String[] jsScripts;
    public LinearLayout adContainer;
    public AdView admobView;
    public BannerView smaatoView;
    public BrowserActivity activity;
    /**
     * Replaces the WebView's default user agent only when the "mobile" preference is on.
     */
    public final String userAgent = "Mozilla/5.0 (Android 10; Mobile; rv:68.0) Gecko/68.0 Firefox/68.0";

    @Override
    public final void onBackPressed() {
        // Replaces the default back action, which would finish the activity, with a bottom menu
        // whose choices go to a WebViewBackHandler built for this activity and page.
        new BottomMenu.BottomMenuDialog(this, new WebViewBackHandler(this, this.webView)).show();
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.alertwebview);
        Preferences.init(getApplicationContext());

        activity = this;
        // getExtras returns null for an intent without extras, so pageUrl and jsScripts then keep
        // their null defaults.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            extras.getString("pagetitle");
            pageUrl = extras.getString("pageurl");
            jsScripts = extras.getStringArray("jsarray");
        }

        webView = findViewById(R.id.webView);
        webView.resumeTimers();
        final ProgressBar progressBar = findViewById(R.id.pB1);
        adContainer = findViewById(R.id.adView);
        webView.setWebViewClient(
                new WebViewClient() {
                    @Override
                    public void onPageFinished(WebView view, String url) {
                        // Runs once per finished page, later navigations included, so the scripts
                        // are injected again on each page. Each string becomes a javascript: URL
                        // evaluated in the current page, in array order; two scripts mean two
                        // loadUrl calls after every load.
                        if (jsScripts != null) {
                            for (String js : jsScripts) {
                                view.loadUrl("javascript:" + js);
                            }
                        }
                    }
                }
        );

        webView.setWebChromeClient(new ProgressChromeClient(progressBar));
        // Cookie acceptance is set on the process-wide CookieManager, while third-party cookies
        // are enabled for this WebView only.
        CookieManager.getInstance().setAcceptCookie(true);
        CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true);
        // Hide the keyboard hack field
        final EditText editText = this.findViewById(R.id.keyboardHack);
        editText.setVisibility(View.GONE);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(false);
        webView.getSettings().setSavePassword(true);
        webView.getSettings().setSaveFormData(true);
        // LOAD_NO_CACHE makes each load go to the source instead of reusing cached responses.
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        webView.getSettings().setDomStorageEnabled(true);
        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        webView.getSettings().setMediaPlaybackRequiresUserGesture(true);

        // Image loading follows the "pictures" preference, with true passed as the default
        // argument.
        if (Preferences.getBoolean("pictures", true)) {
            webView.getSettings().setLoadsImagesAutomatically(true);
        } else {
            webView.getSettings().setLoadsImagesAutomatically(false);
        }

        if (Preferences.getBoolean("mobile", true)) webView.getSettings().setUserAgentString(userAgent);

        Preferences.getLong("USAGE_COUNT", 0L);
        // The page load starts before the ad setup, so it does not wait on banner creation.
        webView.loadUrl(pageUrl);

        // A banner is added only when ads are neither removed nor forced off, ENABLEADS and ADMOB
        // are on, the container exists and it is still empty, which keeps it to one banner.
        if (!AdRemovalState.isRemoved() && !Preferences.getBoolean("FORCEADSREMOVAL", false)) {

            if (Preferences.getBoolean("ENABLEADS", true)) {
                if (Preferences.getBoolean("ADMOB", true)) {
                    if (adContainer != null) {
                        if (adContainer.getChildCount() <= 0) {
                            // ADMOB_TYPE picks the ad network; any value other than "smaato" or
                            // "admob" matches no case and adds no banner.
                            String adType = Preferences.getString("ADMOB_TYPE", "admob");
                            switch (adType) {

                                case "smaato":
                                    smaatoView = new BannerView(activity);
                                    // here you should specify Ad placement id configured in the Publisher Portal
                                    smaatoView.loadAd(getString(R.string.smaato_ads), BannerAdSize.XX_LARGE_320x50);
                                    smaatoView.setEventListener(new EmptyBannerListener());
                                    adContainer.addView(smaatoView);
                                    break;

                                case "admob":
                                    admobView = new AdView(activity);
                                    admobView.setAdUnitId(getString(R.string.banner_ad_unit_id));
                                    AdRequest.Builder builder = new AdRequest.Builder();
                                    AdRequest adRequest = new AdRequest(builder);
                                    Display display = getWindowManager().getDefaultDisplay();
                                    DisplayMetrics outMetrics = new DisplayMetrics();
                                    display.getMetrics(outMetrics);
                                    float widthPixels = outMetrics.widthPixels;
                                    float density = outMetrics.density;
                                    // Converts the screen width to density-independent units for
                                    // the adaptive banner size; for example 1080 px at density
                                    // 2.75 gives 392.7, truncated to 392.
                                    int adWidth = (int) (widthPixels / density);
                                    AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, adWidth);
                                    admobView.setAdSize(adSize);
                                    AdMobListener listener = new AdMobListener(this);
                                    // The view is attached to the container before loadAd starts
                                    // the request, and the listener is set right after.
                                    adContainer.addView(admobView);
                                    admobView.loadAd(adRequest);
                                    admobView.setAdListener(listener);
                                    break;
                            }
                        }
                    }
                } else {
                    // With the ADMOB flag off, any banner already held is hidden and destroyed
                    // instead of being created.
                    if (admobView != null) {
                        admobView.setVisibility(View.GONE);
                        admobView.destroy();
                    }
                    if (smaatoView != null) {
                        smaatoView.setVisibility(View.GONE);
                        smaatoView.destroy();
                    }
                }
            }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        activity = this;
    }

    @Override
    public final void onDestroy() {
        // The banner and the page go with the screen.
        if (admobView != null) {
            admobView.destroy();
        }
        if (smaatoView != null) {
            smaatoView.destroy();
        }
        webView.destroy();
        super.onDestroy();
    }
}

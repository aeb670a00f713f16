/*
 * Plays a word game chosen by the "game" intent extra in a WebView, loading most games from the
 * app's bundled assets and one from a remote site. onCreate first requests the window progress
 * feature, inflates the layout, and may add one banner ad as the ad flags in Preferences allow. It
 * then builds a WebViewAssetLoader that maps the "/assets/" and "/res/" URL paths to the app's
 * assets and resources, configures the layout's WebView, and picks a WebViewClient and URL for the
 * chosen game. LocalAssetWebViewClient routes requests through that loader. Back presses open a
 * bottom menu whose close item finishes the activity, and onDestroy releases the banner and the
 * page.
 */
package com.SolbeTia.wordgame.activity;

import app.adapter.AdRemovalState;

import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.webkit.CookieManager;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.webkit.WebViewAssetLoader;
import androidx.webkit.WebViewClientCompat;

import com.SolbeTia.defaults.designelements.LollipopFixedWebView;
import com.SolbeTia.wordgame.R;
import com.SolbeTia.wordgame.EmptyBannerListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.smaato.sdk.banner.ad.BannerAdSize;
import com.smaato.sdk.banner.widget.BannerView;

import java.util.ArrayList;
import java.util.List;

import android.util.Pair;
import common.Preferences;
import bottommenu.BottomMenu;
import listener.AdMobListener;

public class GameActivity extends AppCompatActivity {

    /**
     * Set to this in onCreate and used as the context for the banner views and the back menu.
     */
    public GameActivity activity;
    public LollipopFixedWebView webView;
    public AdView admobView;
    public BannerView smaatoView;
    public LinearLayout adContainer;

    @Override
    public final void onBackPressed() {
        // Replaces the default back action; only the action_close item finishes the activity, and
        // any other item is ignored.
        new BottomMenu.BottomMenuDialog(activity, new BottomMenu.BottomMenuListener() {
            @Override
            public void onMenuItemClick(MenuItem item) {
                if (item.getItemId() == R.id.action_close) {
                    finish();
                }
            }

            @Override
            public void onCreateMenu(Menu menu, MenuInflater inflater) {
                // The close branch above fires only if this menu resource contains an item with
                // the id action_close.
                inflater.inflate(R.menu.option_bottom_alert_no_translate, menu);
            }
        }).show();
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView adds content, so these calls
        // come first; PROGRESS_VISIBILITY_ON shows the title-bar progress that onProgressChanged
        // later updates.
        getWindow().requestFeature(Window.FEATURE_PROGRESS);
        this.getWindow().setFeatureInt(Window.FEATURE_PROGRESS, Window.PROGRESS_VISIBILITY_ON);

        setContentView(R.layout.activity_game);
        activity = this;
        // Initialised before the ad checks below read their flags.
        Preferences.init(getApplicationContext());

        adContainer = findViewById(R.id.adView);
        LinearLayout linkAdd = findViewById(R.id.linksadd);

        webView = new LollipopFixedWebView(this);webView.resumeTimers();

        // A banner is added only if ads are neither removed nor forced off, ENABLEADS and ADMOB
        // are on, and the container is still empty; adContainer must exist in activity_game
        // because it is read without a null check.
        if (!AdRemovalState.isRemoved() && !Preferences.getBoolean("FORCEADSREMOVAL", false)) {
            if (Preferences.getBoolean("ENABLEADS", true)) {
                if (Preferences.getBoolean("ADMOB", true)) {
                    if (adContainer.getChildCount() <= 0) {
                        // Values other than "smaato" and "admob" fall through the switch and leave
                        // the container empty.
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
                                // Width in dp for the adaptive banner: a 720 px wide screen at
                                // density 2.0 gives 360.
                                int adWidth = (int) (widthPixels / density);
                                AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, adWidth);
                                admobView.setAdSize(adSize);
                                AdMobListener listener = new AdMobListener(this);
                                // The banner is in the layout before loadAd starts the request,
                                // and the listener is attached afterward.
                                adContainer.addView(admobView);
                                admobView.loadAd(adRequest);
                                admobView.setAdListener(listener);
                                break;
                        }
                    }
                } else {
                    // With ADMOB off, banners already held are hidden and destroyed instead of
                    // being created.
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


        // From here on webView refers to the WebView from the layout, and every setting, client
        // and load below applies to that view.
        webView = findViewById(R.id.webView);


        // Each prefix maps to a handler: "/assets/" goes to the app's assets and "/res/" to its
        // resources. The asset loader receives the mappings in this list order.
        List<Pair<String, WebViewAssetLoader.PathHandler>> pathList = new ArrayList<>();
        WebViewAssetLoader.PathHandler assetsPath = new WebViewAssetLoader.AssetsPathHandler(this);
        pathList.add(new Pair<>("/assets/", assetsPath));
        WebViewAssetLoader.PathHandler resourcesPath = new WebViewAssetLoader.ResourcesPathHandler(this);
        pathList.add(new Pair<>("/res/", resourcesPath));
        // Use a custom WebViewClient that uses our PathHandler to open local files.
        ArrayList mapping = new ArrayList<WebViewAssetLoader.PathMatcher>();
        for (Pair<String, WebViewAssetLoader.PathHandler> path : pathList) {
            mapping.add(new WebViewAssetLoader.PathMatcher(path.first, path.second));
        }
        // Built once and shared by every LocalAssetWebViewClient created in the switch below.
        WebViewAssetLoader assetLoader = new WebViewAssetLoader(mapping);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(false);
        webView.getSettings().setSavePassword(true);
        webView.getSettings().setSaveFormData(true);
        // LOAD_NO_CACHE ignores cached copies, so each load reads from the assets or the network
        // again.
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setMediaPlaybackRequiresUserGesture(true);


        // Accept cookies
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        // Third-party cookies are enabled for this WebView only, while setAcceptCookie applies to
        // the shared CookieManager.
        cookieManager.setAcceptThirdPartyCookies(webView, true);

        // The switch below needs this extra to be non-null, since switching on a null String
        // throws NullPointerException.
        String game = getIntent().getStringExtra("game");

        // Together these make the page use a wide viewport and start zoomed out to fit the screen
        // width.
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int progress) {
                // The title shows Loading... on every update and returns to the app name at 100.
                // Window progress runs from 0 to 10000, so scaling by 100 maps 50 percent to 5000
                // and 100 percent to 10000, a full bar.
                GameActivity.this.setTitle("Loading...");
                GameActivity.this.setProgress(progress * 100);

                if (progress == 100)
                    GameActivity.this.setTitle(R.string.app_name);
            }
        });
        // Each local game gets a LocalAssetWebViewClient and a URL under /assets/, so the assets
        // handler serves, for example, games/wEnglish/index.html from the app's assets; a value
        // matching no case leaves the WebView without a page.
        switch (game) {
            case "english":
                webView.setWebViewClient(new LocalAssetWebViewClient(assetLoader));
                webView.loadUrl("https://appassets.androidplatform.net/assets/games/wEnglish/index.html");
                break;
            case "english2":
                webView.setWebViewClient(new LocalAssetWebViewClient(assetLoader));
                webView.loadUrl("https://appassets.androidplatform.net/assets/games/wEnglish_2/index.html");
                break;
            case "english3":
                webView.setWebViewClient(new LocalAssetWebViewClient(assetLoader));
                webView.loadUrl("https://appassets.androidplatform.net/assets/games/wEnglish_3/index.html");
                break;
            case "german":
                webView.setWebViewClient(new LocalAssetWebViewClient(assetLoader));
                webView.loadUrl("https://appassets.androidplatform.net/assets/games/wGerman/index.html");
                break;
            case "german2":
                webView.setWebViewClient(new LocalAssetWebViewClient(assetLoader));
                webView.loadUrl("https://appassets.androidplatform.net/assets/games/wGerman2/index.html");
                break;
            case "french":
                webView.setWebViewClient(new LocalAssetWebViewClient(assetLoader));
                webView.loadUrl("https://appassets.androidplatform.net/assets/games/wFrench/index.html");
                break;
            case "spanish":
                webView.setWebViewClient(new LocalAssetWebViewClient(assetLoader));
                webView.loadUrl("https://appassets.androidplatform.net/assets/games/wSpanish/index.html");
                break;
            case "italian":
                webView.setWebViewClient(new LocalAssetWebViewClient(assetLoader));
                webView.loadUrl("https://appassets.androidplatform.net/assets/games/wItalian/index.html");
                break;
            case "polish":
                webView.setWebViewClient(new LocalAssetWebViewClient(assetLoader));
                webView.loadUrl("https://appassets.androidplatform.net/assets/games/wPolish/index.html");
                break;
            case "polish2":
                webView.setWebViewClient(new LocalAssetWebViewClient(assetLoader));
                webView.loadUrl("https://appassets.androidplatform.net/assets/games/wPolish2/index.html");
                break;
            case "russian":
                webView.setWebViewClient(new LocalAssetWebViewClient(assetLoader));
                webView.loadUrl("https://appassets.androidplatform.net/assets/games/wRussian/index.html");
                break;
            case "multiple":
                // The "multiple" game is remote, so it uses a plain WebViewClient with no request
                // interception, which still keeps link navigation inside this WebView.
                webView.setWebViewClient(new WebViewClient());
                webView.loadUrl("https://wordle.global/");
                break;
            case "portuguese":
                webView.setWebViewClient(new LocalAssetWebViewClient(assetLoader));
                webView.loadUrl("https://appassets.androidplatform.net/assets/games/wPorteguese/index.html");
                break;
        }
    }

    /**
     * Sends every WebView request through the asset loader. A null result lets WebView load that URL
     * normally.
     */
    public static final class LocalAssetWebViewClient extends WebViewClientCompat {
        public final WebViewAssetLoader assetLoader;
        /**
         * Takes the loader built in onCreate, so all clients resolve paths the same way.
         */
        public LocalAssetWebViewClient(WebViewAssetLoader assetLoader) {
            this.assetLoader = assetLoader;
        }

        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
            // request.getUrl() already returns a Uri, so it is passed on without parsing.
            return assetLoader.shouldInterceptRequest(request.getUrl());
        }

        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
            // Covers WebView versions that call the string overload. Both overloads use the same
            // asset loader, so the results match.
            return assetLoader.shouldInterceptRequest(Uri.parse(url));
        }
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

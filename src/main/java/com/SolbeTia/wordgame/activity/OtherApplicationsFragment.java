/*
 * Shows a list of items read from a file in app storage, falling back to a bundled asset, together
 * with a close button and an optional banner ad. onCreate parses into webListLoader.items and
 * binds them to a CustomListAdapter only when at least one item was read. It then runs the same
 * banner selection as the game list screen. onPause clears the activity field, onResume restores
 * it, and onDestroy releases whichever banner was created.
 */
package com.SolbeTia.wordgame.activity;

import adapter.CustomListAdapter;

import app.adapter.AdRemovalState;

import android.app.Activity;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.SolbeTia.defaults.designelements.LollipopFixedWebView;
import com.SolbeTia.wordgame.EmptyBannerListener;
import com.SolbeTia.wordgame.R;
import com.smaato.sdk.banner.ad.BannerAdSize;
import com.smaato.sdk.banner.widget.BannerView;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;

import listener.AdMobListener;

import loader.WebListLoader;

import common.AppHolder;
import common.Preferences;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public class OtherApplicationsFragment extends Activity {
    /**
     * Points at this instance from onCreate until onPause, and again after onResume; it is null
     * while paused.
     */
    public OtherApplicationsFragment activity;
    public LinearLayout adContainer;
    /**
     * Its items list is reused across parse attempts, so it is cleared before each one.
     */
    public final WebListLoader webListLoader = new WebListLoader();
    public AdView adView;
    public BannerView smaatoBanner;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        setContentView(R.layout.fragment_others);
        Preferences.init(this.getApplicationContext());
        // resumeTimers acts on the timers of every WebView in the process; this instance itself is
        // never added to a layout.
        WebView webView = new LollipopFixedWebView(this);
        webView.resumeTimers();
        ListView listView = findViewById(R.id.custom_list_view);
        // AppHolder.context supplies the files directory and assets here, so it must already be
        // set when this activity is created.
        String path = AppHolder.context.getFilesDir() + "/web.enc";
        boolean success = false;
        File webFile = new File(path);
        // Use the downloaded list if it parses, otherwise the bundled asset.
        if (webFile.exists()) {
            try {
                InputStream inputStream = new FileInputStream(webFile);
                // Cleared before every parse so a failed attempt leaves no partial entries mixed
                // with the fallback's.
                webListLoader.items.clear();
                success = webListLoader.parse(inputStream);
                // parse returning false falls back to the asset named by R.string.localfile.
                if (!success) {
                    inputStream = AppHolder.context.getAssets().open(activity.getString(R.string.localfile));
                    webListLoader.items.clear();
                    webListLoader.parse(inputStream);
                }
            } catch (Exception ignored) {
                // An exception while opening or parsing the file also falls back to the asset; a
                // failure there too leaves the list empty.
                try {
                    InputStream inputStream = AppHolder.context.getAssets().open(activity.getString(R.string.localfile));
                    webListLoader.items.clear();
                    webListLoader.parse(inputStream);
                } catch (Exception ignored1) {
                }
            }
        } else {
            // With no file, the asset is parsed directly, and any failure leaves the list empty.
            try {
                InputStream inputStream = AppHolder.context.getAssets().open(activity.getString(R.string.localfile));
                webListLoader.items.clear();
                webListLoader.parse(inputStream);
            } catch (Exception ignored) {
            }
        }
        // With no items, no adapter is set and the list view stays empty; rows that are shown
        // ignore clicks.
        if (webListLoader.items.size() > 0) {
            CustomListAdapter adapter = new CustomListAdapter(activity, webListLoader.items);
            listView.setAdapter(adapter);
            listView.setOnItemClickListener(new ItemClickHandler());
        }
        Button closeButton = findViewById(R.id.closeButton);
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        adContainer = findViewById(R.id.adView);
        // Same banner rules as the game list: ads need no removal, FORCEADSREMOVAL false and
        // ENABLEADS true; ADMOB then enables a banner whose type comes from ADMOB_TYPE.
        if (!AdRemovalState.isRemoved() && !Preferences.getBoolean("FORCEADSREMOVAL", false) && Preferences.getBoolean("ENABLEADS", true)) {
            if (Preferences.getBoolean("ADMOB", true)) {
                if (adContainer.getChildCount() > 0) {
                } else {
                    String type = Preferences.getString("ADMOB_TYPE", "admob");
                    switch (type) {
                        case "smaato":
                            smaatoBanner = new BannerView(activity);
                            smaatoBanner.loadAd(getString(R.string.smaato_ads), BannerAdSize.XX_LARGE_320x50);
                            smaatoBanner.setEventListener(new EmptyBannerListener());
                            adContainer.addView(smaatoBanner);
                            break;
                        case "admob":
                            adView = new AdView(activity);
                            adView.setAdUnitId(getString(R.string.banner_ad_unit_id));
                            AdRequest adRequest = new AdRequest(new AdRequest.Builder());
                            Display display = getWindowManager().getDefaultDisplay();
                            DisplayMetrics outMetrics = new DisplayMetrics();
                            display.getMetrics(outMetrics);
                            float widthPixels = outMetrics.widthPixels;
                            float density = outMetrics.density;
                            // Width in dp, truncated: 720 px at density 2.0 gives exactly 360 dp.
                            int adWidth = (int) (widthPixels / density);
                            AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, adWidth);
                            adView.setAdSize(adSize);
                            adContainer.addView(adView);
                            adView.loadAd(adRequest);
                            // The listener gets this instance directly, not the activity field
                            // that onPause clears.
                            adView.setAdListener(new AdMobListener(this));
                            break;
                    }
                }
            } else {
                if (adView != null) {
                    adView.setVisibility(View.GONE);
                    adView.destroy();
                }
                if (smaatoBanner != null) {
                    smaatoBanner.setVisibility(View.GONE);
                    smaatoBanner.destroy();
                }
            }
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        activity = null;

    }

    @Override
    public final void onResume() {
        super.onResume();
        activity = this;

    }

    @Override
    public final void onDestroy() {
        // The banner goes with the screen.
        if (adView != null) {
            adView.destroy();
        }
        if (smaatoBanner != null) {
            smaatoBanner.destroy();
        }
        super.onDestroy();
    }
}

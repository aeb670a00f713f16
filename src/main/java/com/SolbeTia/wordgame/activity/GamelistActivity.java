/*
 * Shows the menu of word games for one language, chosen by the "lang" intent extra, and starts
 * GameActivity with a "game" extra when a button is tapped. onCreate builds the screen in order:
 * layout and Preferences first, then the result launcher, an optional banner ad, the game buttons,
 * and finally an optional native ad. The native ad is shared through the static nativeAdCache, so
 * a later instance can redisplay an ad cached under key 0 instead of requesting a new one.
 * populateNativeAd binds such an ad into an inflated NativeAdView, and onDestroy releases
 * whichever banner view was created.
 */
package com.SolbeTia.wordgame.activity;

import app.adapter.AdRemovalState;

import android.content.Intent;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.google.android.gms.ads.internal.client.g0_2;
import com.google.android.gms.ads.internal.client.o3_2;
import com.google.android.gms.ads.internal.client.x2_2;

import com.SolbeTia.wordgame.R;
import com.SolbeTia.wordgame.EmptyBannerListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.internal.ads.fl;
import com.google.android.gms.internal.ads.nu;
import com.google.android.gms.internal.ads.y00;
import com.google.android.gms.internal.ads.yk;
import com.smaato.sdk.banner.ad.BannerAdSize;
import com.smaato.sdk.banner.widget.BannerView;

import java.util.HashMap;

import app.callbacks.ClearLayoutCallback;

import listener.BackMenuListener;
import listener.AdMobListener;

import mehdi.sakout.fancybuttons.FancyButton;

import bottommenu.BottomMenu;

import common.Preferences;

public class GamelistActivity extends androidx.appcompat.app.AppCompatActivity {
    /**
     * Static, so it is shared by every instance of this activity. onCreate reads only key 0, and
     * the hide button marks matching entries GONE so a hidden ad stays hidden when the screen is
     * rebuilt.
     */
    public static final HashMap<Integer, AdCacheEntry> nativeAdCache = new HashMap<>();
    /**
     * Holds this activity so the anonymous click listeners can use it as the Intent context and to
     * reach the layout inflater.
     */
    public GamelistActivity activity;
    /**
     * Banner slot from the layout; a banner is only added while it has no children.
     */
    public LinearLayout adContainer;
    /**
     * At most one of the two banner fields is set per onCreate, depending on ADMOB_TYPE; onDestroy
     * destroys whichever is non-null.
     */
    public AdView admobView;
    public BannerView smaatoView;
    /**
     * Shared by every game button; results come back to ActivityResultHandler, which discards
     * them.
     */
    public ActivityResultLauncher resultLauncher;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set first, since every findViewById below depends on it.
        setContentView(R.layout.gamelist);
        // Preferences must be initialised before the ad checks below read it.
        Preferences.init(getApplicationContext());
        activity = this;
        adContainer = findViewById(R.id.adView);
        // Registered inside onCreate because the activity result API requires registration before
        // the activity reaches the started state.
        resultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultHandler());
        // The banner block runs only when ads are not removed, FORCEADSREMOVAL is false (default
        // false) and ENABLEADS is true (default true); failing any one skips it entirely.
        if (!AdRemovalState.isRemoved() && !Preferences.getBoolean("FORCEADSREMOVAL", false) && Preferences.getBoolean("ENABLEADS", true)) {
            if (Preferences.getBoolean("ADMOB", true)) {
            // A non-empty container means a banner is already present, so nothing new is loaded.
            if (adContainer.getChildCount() > 0) {
            } else {
                // Defaults to "admob"; a value other than "smaato" or "admob" matches no case and
                // leaves the container empty.
                String type = Preferences.getString("ADMOB_TYPE", "admob");
                switch (type) {
                    case "smaato":
                        smaatoView = new BannerView(activity);
                        smaatoView.loadAd(getString(R.string.smaato_ads), BannerAdSize.XX_LARGE_320x50);
                        smaatoView.setEventListener(new EmptyBannerListener());
                        adContainer.addView(smaatoView);
                        break;
                    case "admob":
                        admobView = new AdView(activity);
                        admobView.setAdUnitId(getString(R.string.banner_ad_unit_id));
                        AdRequest admobBanner = new AdRequest(new AdRequest.Builder());
                        Display display = getWindowManager().getDefaultDisplay();
                        DisplayMetrics outMetrics = new DisplayMetrics();
                        display.getMetrics(outMetrics);
                        float widthPixels = outMetrics.widthPixels;
                        float density = outMetrics.density;
                        // Converts the screen width from pixels to density-independent pixels for
                        // the adaptive banner, truncating the fraction: 1080 px at density 2.75
                        // gives 392.7, so 392 dp.
                        int adWidth = (int) (widthPixels / density);
                        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, adWidth);
                        admobView.setAdSize(adSize);
                        adContainer.addView(admobView);
                        // The view is attached to the container before the request is sent; the
                        // listener receives this activity.
                        admobView.loadAd(admobBanner);
                        admobView.setAdListener(new AdMobListener(this));
                        break;
                }
            }
            } else {
                // With ADMOB off, any banner views this instance holds are hidden and released.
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
        // Every game button follows the same pattern: build an Intent for GameActivity, put the
        // game key under "game", and launch it through resultLauncher.
        FancyButton englishButton = findViewById(R.id.englishButton);
        englishButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent gameIntent = new Intent(activity, GameActivity.class);
                gameIntent.putExtra("game", "english");
                // Launching through resultLauncher rather than startActivity routes the finished
                // game's result to the registered handler, which ignores it.
                resultLauncher.launch(gameIntent);
            }

        });
        FancyButton germanButton = findViewById(R.id.germanButton);
        germanButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent gameIntent = new Intent(activity, GameActivity.class);
                gameIntent.putExtra("game", "german");
                resultLauncher.launch(gameIntent);
            }

        });
        FancyButton germanButton2 = findViewById(R.id.germanButton2);
        germanButton2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent gameIntent = new Intent(activity, GameActivity.class);
                gameIntent.putExtra("game", "german2");
                resultLauncher.launch(gameIntent);
            }

        });
        FancyButton italianButton = findViewById(R.id.italianButton);
        italianButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent gameIntent = new Intent(activity, GameActivity.class);
                gameIntent.putExtra("game", "italian");
                resultLauncher.launch(gameIntent);
            }
        });
        FancyButton spanishButton = findViewById(R.id.spanishButton);
        spanishButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent gameIntent = new Intent(activity, GameActivity.class);
                gameIntent.putExtra("game", "spanish");
                resultLauncher.launch(gameIntent);
            }
        });
        FancyButton russianButton = findViewById(R.id.russianButton);
        russianButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent gameIntent = new Intent(activity, GameActivity.class);
                gameIntent.putExtra("game", "russian");
                resultLauncher.launch(gameIntent);
            }
        });
        FancyButton portugueseButton = findViewById(R.id.portegueseButton);
        portugueseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent gameIntent = new Intent(activity, GameActivity.class);
                gameIntent.putExtra("game", "portuguese");
                resultLauncher.launch(gameIntent);
            }
        });
        FancyButton frenchButton = findViewById(R.id.frenchButton);
        frenchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent gameIntent = new Intent(activity, GameActivity.class);
                gameIntent.putExtra("game", "french");
                resultLauncher.launch(gameIntent);
            }
        });
        FancyButton englishButton2 = findViewById(R.id.englishButton2);
        // The button text becomes two lines, built from two string resources joined by a newline.
        englishButton2.setText(String.format("%s\n%s", getString(R.string.english_word_game2), getString(R.string.english_word_game2_line2)));
        englishButton2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent gameIntent = new Intent(activity, GameActivity.class);
                gameIntent.putExtra("game", "english2");
                resultLauncher.launch(gameIntent);
            }

        });
        FancyButton englishButton3 = findViewById(R.id.englishButton3);
        // Same two-line format, with "3/4/5/6/7 " placed before the second resource, giving
        // "<first>\n3/4/5/6/7 <second>".
        englishButton3.setText(String.format("%s\n3/4/5/6/7 %s", getString(R.string.english_word_game3), getString(R.string.english_word_game3_line2)));
        englishButton3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent gameIntent = new Intent(activity, GameActivity.class);
                gameIntent.putExtra("game", "english3");
                resultLauncher.launch(gameIntent);
            }

        });
        FancyButton polishButton = findViewById(R.id.polishButton);
        polishButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent gameIntent = new Intent(activity, GameActivity.class);
                gameIntent.putExtra("game", "polish");
                resultLauncher.launch(gameIntent);
            }

        });
        FancyButton polishButton2 = findViewById(R.id.polishButton2);
        polishButton2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent gameIntent = new Intent(activity, GameActivity.class);
                gameIntent.putExtra("game", "polish2");
                resultLauncher.launch(gameIntent);
            }

        });
        // This button simply finishes the activity, while Back opens the bottom menu instead (see
        // onBackPressed).
        FancyButton closeButton = findViewById(R.id.closebutton);
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }

        });
        // Only the buttons for the matched language are made visible: three for ENGLISH, two each
        // for GERMAN and POLISH, one otherwise. For an unmatched value none is changed, and each
        // button keeps the visibility the layout gives it.
        String lang = getIntent().getStringExtra("lang");
        switch (lang) {
            case "RUSSIAN":
                russianButton.setVisibility(View.VISIBLE);
                break;
            case "GERMAN":
                germanButton.setVisibility(View.VISIBLE);
                germanButton2.setVisibility(View.VISIBLE);
                break;
            case "POLISH":
                polishButton.setVisibility(View.VISIBLE);
                polishButton2.setVisibility(View.VISIBLE);
                break;
            case "ENGLISH":
                englishButton2.setVisibility(View.VISIBLE);
                englishButton3.setVisibility(View.VISIBLE);
                englishButton.setVisibility(View.VISIBLE);
                break;
            case "SPANISH":
                spanishButton.setVisibility(View.VISIBLE);
                break;
            case "FRENCH":
                frenchButton.setVisibility(View.VISIBLE);
                break;
            case "ITALIAN":
                italianButton.setVisibility(View.VISIBLE);
                break;
            case "PORTUGUESE":
                portugueseButton.setVisibility(View.VISIBLE);
                break;
        }
        // The native ad section runs only when AdRemovalState.isNativeAdAllowed(false) returns
        // true; otherwise the container is left as the layout defines it.
        LinearLayout nativeAdContainer = findViewById(R.id.nativeads);
        if (AdRemovalState.isNativeAdAllowed(false)) {
            // NATIVESHOW defaults to false, so the native ad container is hidden unless that
            // preference was set.
            if (Preferences.getBoolean("NATIVESHOW", false)) {
                // Looks up the cached ad under key 0; a new load is started only when no entry
                // exists.
                AdCacheEntry adcache = nativeAdCache.get(0);
                if (adcache == null) {
                    AdLoader.Builder builder = new AdLoader.Builder(activity, getString(R.string.native_ad_unit_id));
                    g0_2 loaderBuilder = builder.b;
                    // The loaded-ad listener receives this activity and the container, so it has
                    // both at hand when the ad arrives.
                    GamelistAdLoadedListener loadedListener = new GamelistAdLoadedListener(this, nativeAdContainer);
                    try {
                        loaderBuilder.p0(new nu(loadedListener));
                    } catch (RemoteException e) {
                        // A failure to register the listener is only logged; building and loading
                        // continue.
                        y00.h("Failed to add google native ad listener", e);
                    }
                    // Video in native ads starts muted.
                    VideoOptions.Builder optionsBuilder = new VideoOptions.Builder();
                    optionsBuilder.startMuted = true;
                    VideoOptions adOptions = new VideoOptions(optionsBuilder);
                    try {
                        // Options are applied through the same builder; a failure here is likewise
                        // only logged and the load still runs.
                        loaderBuilder.I3(new yk(4, false, -1, false, 1, new o3_2(adOptions), false, 0, 0, false));
                    } catch (RemoteException e) {
                        y00.h("Failed to specify native ad options", e);
                    }
                    // ClearLayoutCallback is handed the same native ad container.
                    builder.withAdListener(new ClearLayoutCallback(nativeAdContainer));
                    AdLoader adLoader = builder.build();
                    adLoader.loadAd(new AdRequest(new AdRequest.Builder()));
                } else {
                    // A cached ad is redisplayed by clearing the container and inflating a fresh
                    // NativeAdView. If the user hid it (visibility GONE), the container is just
                    // left empty.
                    nativeAdContainer.removeAllViews();
                    if (adcache.visibility == View.VISIBLE) {
                        // Inflated without a parent; it is attached to the container only after
                        // populateNativeAd has filled it.
                        NativeAdView adView = (NativeAdView) ((LayoutInflater) activity.getSystemService(LAYOUT_INFLATER_SERVICE)).inflate(R.layout.ad_unified, null);
                        populateNativeAd(adcache.nativeAd, adView);
                        nativeAdContainer.addView(adView);
                        nativeAdContainer.setVisibility(View.VISIBLE);
                    }
                }
            } else {
                nativeAdContainer.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Binds the native ad's assets into adView, wires the hide button, and attaches the video
     * controller when media content exists. setNativeAd is called only after every asset view has
     * been registered and filled.
     */
    public final void populateNativeAd(final NativeAd nativead, final NativeAdView adView) {
        Button hideButton = adView.findViewById(R.id.hidebutton);
        hideButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Compares by identity, so only cache entries holding this exact ad object are
                // marked GONE; the next onCreate then skips redisplaying it.
                for (AdCacheEntry adcache : nativeAdCache.values()) {
                    if (adcache.nativeAd == nativead) {
                        adcache.visibility = View.GONE;
                        adView.setVisibility(View.GONE);
                    }
                }
            }
        });
        MediaView mediaView = adView.findViewById(R.id.ad_media);
        adView.setMediaView(mediaView);
        // SHOWADSPICTURE defaults to true; when false the media view is GONE and takes no space.
        boolean showPicture = Preferences.getBoolean("SHOWADSPICTURE", true);
        if (showPicture) {
            mediaView.setVisibility(View.VISIBLE);
        } else {
            mediaView.setVisibility(View.GONE);
        }
        // Each asset view is registered with the NativeAdView first, so the getters below return
        // these same views.
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setPriceView(adView.findViewById(R.id.ad_price));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
        adView.setStoreView(adView.findViewById(R.id.ad_store));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));
        ((TextView) adView.getHeadlineView()).setText(nativead.getHeadline());
        adView.getMediaView().setMediaContent(nativead.getMediaContent());
        // Missing optional text assets make their view INVISIBLE, which keeps its layout space. A
        // missing icon, by contrast, is set to GONE and collapses.
        if (nativead.getBody() == null) {
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            adView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(nativead.getBody());
        }
        if (nativead.getCallToAction() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((Button) adView.getCallToActionView()).setText(nativead.getCallToAction());
        }
        if (nativead.getIcon() == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(nativead.getIcon().getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }
        if (nativead.getPrice() == null) {
            adView.getPriceView().setVisibility(View.INVISIBLE);
        } else {
            adView.getPriceView().setVisibility(View.VISIBLE);
            ((TextView) adView.getPriceView()).setText(nativead.getPrice());
        }
        if (nativead.getStore() == null) {
            adView.getStoreView().setVisibility(View.INVISIBLE);
        } else {
            adView.getStoreView().setVisibility(View.VISIBLE);
            ((TextView) adView.getStoreView()).setText(nativead.getStore());
        }
        if (nativead.getStarRating() == null) {
            adView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) adView.getStarRatingView()).setRating(nativead.getStarRating().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }
        if (nativead.getAdvertiser() == null) {
            adView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) adView.getAdvertiserView()).setText(nativead.getAdvertiser());
            adView.getAdvertiserView().setVisibility(View.VISIBLE);
        }
        adView.setNativeAd(nativead);
        x2_2 mediaContent = nativead.getMediaContent();
        // An ad without media content has no video controller to attach.
        if (mediaContent == null) {
            return;
        }
        VideoController videoController = mediaContent.b;
        fl mediaContentDelegate = mediaContent.a;
        // Attach the video controller of the media content, if any.
        try {
            // A RemoteException while attaching the controller is logged, and the video-callback
            // step below still runs.
            if (mediaContentDelegate.zzh() != null) {
                videoController.b(mediaContentDelegate.zzh());
            }
        } catch (RemoteException e) {
            y00.e("Exception occurred while getting video controller", e);
        }
        // Callbacks are set only when the media content reports video. If that check throws,
        // hasVideo stays false and no callback is set.
        if (nativead.getMediaContent() != null) {
            boolean hasVideo = false;
            try {
                hasVideo = nativead.getMediaContent().a.zzk();
            } catch (RemoteException e) {
                y00.e("", e);
            }
            if (hasVideo) {
                // EmptyVideoCallback does nothing at video end, so this registers a callback with
                // no effect.
                videoController.setVideoLifecycleCallbacks(new EmptyVideoCallback());
            }
        }
    }

    @Override
    public final void onBackPressed() {
        // Back opens a bottom menu dialog instead of the default back behaviour; BackMenuListener
        // receives this activity.
        BottomMenu.BottomMenuDialog backMenu = new BottomMenu.BottomMenuDialog(this, new BackMenuListener(this));
        backMenu.show();
    }

    /**
     * Cache entry pairing a native ad with the visibility to restore: VISIBLE means redisplay on
     * the next onCreate, GONE means the user hid it.
     */
    public static final class AdCacheEntry {
        public NativeAd nativeAd;
        public int visibility;
    }

    @Override
    public final void onDestroy() {
        // The banner goes with the screen.
        if (admobView != null) {
            admobView.destroy();
        }
        if (smaatoView != null) {
            smaatoView.destroy();
        }
        super.onDestroy();
    }
}

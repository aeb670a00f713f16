/*
 * Builds the settings screen: it reads stored preferences to set up the controls, shows a banner
 * ad when ads are allowed, and writes changes back through the listener classes. Each checkbox
 * gets its stored state before its listener is attached. The banner type comes from the ADMOB_TYPE
 * preference, and onDestroy destroys the banner. The notification checkbox hands off to a
 * permission launcher registered at construction, and closing returns RESULT_OK to the caller.
 */
package com.SolbeTia.wordgame.activity;

import app.adapter.AdRemovalState;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.SolbeTia.defaults.designelements.LollipopFixedWebView;
import com.SolbeTia.wordgame.EmptyBannerListener;
import com.SolbeTia.wordgame.R;
import com.smaato.sdk.banner.ad.BannerAdSize;
import com.smaato.sdk.banner.widget.BannerView;

import common.AppHolder;
import common.Preferences;

import listener.AdMobListener;
import listener.PermissionResultCallback;

public class Settings extends AppCompatActivity {

    //region Variables
    public com.SolbeTia.wordgame.activity.Settings activity;
    public LinearLayout adContainer;
    public AdView adMobBanner;
    public BannerView smaatoBanner;
    private static final int DEFAULT_FLAGS = 0;
    public CheckBox webLinksCheckBox;
    public CheckBox notificationCheckBox;
    public TextView notificationWarning;
    public TextView notificationSettingText;
    public CheckBox adsPictureCheckBox;
    /**
     * Registered in the constructor because activity result launchers must be registered before
     * the activity is created; PermissionResultCallback receives the grant or denial.
     */
    public final ActivityResultLauncher permissionLauncher;
    //endregion

    public Settings(){permissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(), new PermissionResultCallback(this));}

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        setContentView(R.layout.settings);

        // Must run before any Preferences read below.
        Preferences.init(getApplicationContext());

        // The view is never attached; it exists just so resumeTimers can be called on it.
        LollipopFixedWebView timerWebView = new LollipopFixedWebView(this);
        timerWebView.resumeTimers();


        Button closeButton = findViewById(R.id.closeButton);
        closeButton.setOnClickListener(v -> {
            Intent data = new Intent();
            // The page extra lets the caller tell which screen returned the result.
            data.putExtra("page", "settings");
            setResult(RESULT_OK, data);
            finish();
        });

        adContainer = findViewById(R.id.adView);

        EditText uuidTxt = findViewById(R.id.uuid);
        uuidTxt.setText(Preferences.getString("UID", ""));

        notificationWarning = findViewById(R.id.notification_warning);
        notificationSettingText = findViewById(R.id.notification_setting_text);

        // Ads appear only when they are not removed, not force-removed and enabled; ENABLEADS
        // counts as on when unset.
        if (!AdRemovalState.isRemoved() && !Preferences.getBoolean("FORCEADSREMOVAL", false) && Preferences.getBoolean("ENABLEADS", true)){
            if (Preferences.getBoolean("ADMOB", true)){
                // A banner is added only to an empty container, so a container that already has a
                // child gets no second banner.
                if(adContainer.getChildCount() <= 0) {
                    // An unset type means admob; any value other than admob or smaato adds
                    // nothing.
                    String bannerType = Preferences.getString("ADMOB_TYPE", "admob");
                    // use switch statement to check ad type
                    switch (bannerType) {
                        case "admob":
                            adMobBanner = new AdView(activity);
                            adMobBanner.setAdUnitId(getString(R.string.banner_ad_unit_id));

                            AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
                            AdRequest adRequest = new AdRequest(adRequestBuilder);

                            Display display = getWindowManager().getDefaultDisplay();
                            DisplayMetrics outMetrics = new DisplayMetrics();
                            display.getMetrics(outMetrics);

                            float widthPixels = outMetrics.widthPixels;
                            float density = outMetrics.density;
                            // Converts the screen width to dp, truncating: 1080 px at density 2.75
                            // gives 392.7, stored as 392.
                            int adWidth = (int) (widthPixels / density);

                            // The adaptive size picks a banner height suited to that width in the
                            // current orientation.
                            AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, adWidth);
                            adMobBanner.setAdSize(adSize);
                            adContainer.addView(adMobBanner);
                            adMobBanner.loadAd(adRequest);
                            adMobBanner.setAdListener(new AdMobListener(this));
                            break;
                        case "smaato":
                            smaatoBanner = new BannerView(activity);
                            // This banner uses a fixed 320x50 size rather than a width-based one.
                            smaatoBanner.loadAd(getString(R.string.smaato_ads), BannerAdSize.XX_LARGE_320x50);
                            smaatoBanner.setEventListener(new EmptyBannerListener());
                            adContainer.addView(smaatoBanner);
                            break;
                        default:
                            break;
                    }
                }
            }else{
                if(adMobBanner != null) {
                    adMobBanner.setVisibility(View.GONE);
                    adMobBanner.destroy();
                }
                if(smaatoBanner != null) {
                    smaatoBanner.setVisibility(View.GONE);
                    smaatoBanner.destroy();
                }
            }
        }

        // Stays empty if the package lookup throws, including when AppHolder.context is null,
        // since every Exception is swallowed.
        String version = "";
        try {
            PackageInfo packageInfo = AppHolder.context.getPackageManager().getPackageInfo(AppHolder.context.getPackageName(), DEFAULT_FLAGS);
            String versionLabel = this.getString(R.string.version_news);
            version =  versionLabel +  " " + packageInfo.versionName;
        } catch (Exception e) {
        }
        TextView versionTxt = findViewById(R.id.version);
        versionTxt.setText(version);

        webLinksCheckBox = findViewById(R.id.weblinks);
        long usageCount = Preferences.getLong("USAGE_COUNT", 0);
        // The web-links box shows only after USAGE_COUNT exceeds a positive threshold: with
        // threshold 10, a count of 11 shows it and 10 hides it; a threshold of 0 or less always
        // hides it.
        if(usageCount > AppHolder.config.usageThreshold && AppHolder.config.usageThreshold > 0) {
            webLinksCheckBox.setVisibility(View.VISIBLE);
        } else {
            webLinksCheckBox.setVisibility(View.GONE);
        }
        // The stored state, on when unset, is applied before the listener is attached, so this
        // initial setChecked writes nothing back.
        if (Preferences.getBoolean("SHOWWEBLINKS", true)){
            webLinksCheckBox.setChecked(true);
        }else{
            webLinksCheckBox.setChecked(false);
        }
        webLinksCheckBox.setOnCheckedChangeListener(new WebLinksCheckListener());

        notificationCheckBox = findViewById(R.id.notification);
        // POST_NOTIFICATIONS is a runtime permission only from Android 13; on older versions the
        // checkbox and its texts are hidden.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // The box mirrors the current grant, not a stored preference.
            if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED) {
                notificationCheckBox.setChecked(true);
            }else{
                notificationCheckBox.setChecked(false);
            }
        }else{
            notificationCheckBox.setVisibility(View.GONE);
            notificationWarning.setVisibility(View.GONE);
            notificationSettingText.setVisibility(View.GONE);
        }
        // A click that checks the box asks for the permission; a click that unchecks it is undone
        // at once, so the permission can't be withdrawn from here.
        notificationCheckBox.setOnClickListener(view -> {
            if (notificationCheckBox.isChecked()){
                permissionLauncher.launch(android.Manifest.permission.POST_NOTIFICATIONS);
            } else {
                notificationCheckBox.setChecked(true);
            }
        });

        adsPictureCheckBox = findViewById(R.id.adspicture);
        // Same order as the web-links box: state first, listener after, and on when unset.
        if (Preferences.getBoolean("SHOWADSPICTURE", true)){
            adsPictureCheckBox.setChecked(true);
        }else{
            adsPictureCheckBox.setChecked(false);
        }
        adsPictureCheckBox.setOnCheckedChangeListener(new AdsPictureCheckListener());

    }

    @Override
    public final void onResume() {
        super.onResume();
        // Reset on each resume so the field points at this instance.
        activity = this;
    }

    @Override
    public final void onDestroy() {
        // The banner goes with the screen.
        if (adMobBanner != null) {
            adMobBanner.destroy();
        }
        if (smaatoBanner != null) {
            smaatoBanner.destroy();
        }
        super.onDestroy();
    }
}

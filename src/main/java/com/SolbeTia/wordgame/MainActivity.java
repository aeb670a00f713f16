/*
 * Runs the launcher screen and its start-up work. onCreate first points AppHolder and Preferences
 * at the application context. It then wires the buttons to their activities, starts billing setup
 * and startUpWork, loads banner, native and interstitial ads when adsOn allows, and finally offers
 * an update or the notification permission. Whether ads show is shared state in Preferences and
 * AdRemovalState: handler writes ENABLEADS from the subscription check, and refreshAds reads
 * everything again after the background ads-removal check. AdManager keeps one interstitial, shown
 * on each onRestart, and the support dialog and SupportHandler share the LAST_MAIL_SEND cooldown
 * through waitOutCooldown.
 */
package com.SolbeTia.wordgame;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.RemoteException;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;

import app.adapter.AdRemovalState;
import app.callbacks.ActivityVisibilityConsumer;
import app.callbacks.AdLoadCallback;
import app.callbacks.CharCounterWatcher;
import app.callbacks.ClearLayoutCallback;
import app.callbacks.SupportDialogCloseListener;
import app.callbacks.LaterClickListener;
import app.callbacks.WeblinksMetadataListener;
import app.callbacks.NotificationPermissionClickListener;
import app.callbacks.RemoteConfigFetchListener;
import app.callbacks.NewspaperMetadataListener;
import app.callbacks.ResendCountDownTimer;
import app.callbacks.WeblinksMetadataFailureListener;
import app.callbacks.NewspaperMetadataFailureListener;
import app.callbacks.SupportMailClickListener;
import app.callbacks.UpdateDialogClickListener;

import com.SolbeTia.defaults.browser.BActivity;
import com.SolbeTia.defaults.comment.Support;
import com.SolbeTia.defaults.phpcallers.AdsRemovalCaller;
import com.SolbeTia.defaults.subscription.PurchaseRecord;
import com.SolbeTia.defaults.subscription.SubscriptionFragment;
import com.SolbeTia.wordgame.activity.GameActivity;
import com.SolbeTia.wordgame.activity.GamelistActivity;
import com.SolbeTia.wordgame.activity.OtherApplicationsFragment;
import com.SolbeTia.wordgame.activity.Settings;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.google.android.gms.internal.ads.nu;
import com.google.android.gms.internal.ads.y00;
import com.google.android.material.textfield.TextInputEditText;
import com.google.firebase.FirebaseApp;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;

import java.io.File;
import java.util.Collections;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import com.android.billingclient.api.BillingClientImpl;
import com.android.billingclient.api.PurchaseHistoryRecord;

import java.util.ArrayList;
import java.util.List;

import app.adapter.PurchaseResultListener;
import app.callbacks.BillingSetupListener;
import app.callbacks.WrapperCallback;
import common.AppHolder;
import common.Preferences;


/**
 * The launcher: one choice per language of the game list, and the "multiple" game.
 */
public class MainActivity extends AppCompatActivity {
    public Context context;
    public ActivityResultLauncher resultLauncher;

    // Start-up work: remote config, remote files, ads-removal check.
    public static File weblinksFile, newspaperFile, dataFile;
    /**
     * Assigned in startUpWork, which onCreate runs before reading latest_version from it; any
     * earlier read would meet null.
     */
    public FirebaseRemoteConfig remoteConfig;
    public StorageReference weblinksReference, newspaperReference;
    public long weblinksUpdatedTime, newspaperUpdatedTime;

    // Dialogs and ads.
    public Dialog supportDialog;
    /**
     * Bound to this activity, so mail results can show a toast here and lock the open dialog's
     * send button again.
     */
    public final SupportHandler supportHandler = new SupportHandler(this);
    /**
     * Filled in onCreate after startUpWork, so userId sees the UID that startUpWork creates on the
     * first run.
     */
    public String userId, appVersion, deviceInfo, languageTag, marketPackageName;
    public Context downloadContext;
    /**
     * Registered as a field initializer, during construction, because the Activity Result API
     * requires registration before the activity is started.
     */
    public final ActivityResultLauncher permissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(), new EmptyResultCallback());
    public LinearLayout adContainer, nativeAdContainer;
    public final AdManager adManager = new AdManager();
    public RewardedAd rewardedAd;
    public final Map<Integer, NativeAdHolder> nativeAds = new HashMap<>();
    // The billing check at start (app.callbacks.BillingSetupListener and the listeners it chains).
    public BillingClientImpl billingClient;
    public final PurchaseResultListener acknowledgeListener = new WrapperCallback(this, 0);
    public final ArrayList productDetailsList = new ArrayList();
    public List<PurchaseHistoryRecord> purchaseHistoryList;
    public final HashMap<String, PurchaseRecord> subscriptionMap = new HashMap<>();
    /** The expiry check's verdict: 1 no active subscription (ads on), 2 an active one (ads off). */
    public final Handler handler = new Handler(Looper.getMainLooper(), msg -> {
        // Both verdicts are stored for adsOn's next read, but only an active subscription takes
        // the ads off the screen now; verdict 1 leaves ads already shown as they are.
        if (msg.what == 1) Preferences.putBoolean("ENABLEADS", true);
        else if (msg.what == 2) {
            Preferences.putBoolean("ENABLEADS", false);
            onSubscribed();
        }
        // Returning true consumes every message, so codes other than 1 and 2 are dropped without
        // effect.
        return true;
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getApplicationContext();
        // Preferences.init must come before every Preferences call below, including those in
        // startUpWork and adsOn, since they all read the static SharedPreferences it sets.
        AppHolder.context = context;
        Preferences.init(context);
        setContentView(R.layout.activity_main);
        // Each language button carries the "lang" value GamelistActivity switches on as its tag.
        ViewGroup languages = findViewById(R.id.languages);
        for (int i = 0; i < languages.getChildCount(); i++) {
            final View child = languages.getChildAt(i);
            // Children without a tag are skipped, so children of the languages group that are not
            // buttons get no listener.
            if (child.getTag() != null) {
                // The tag is read from the clicked view at click time, and that value is sent as
                // the lang extra.
                child.setOnClickListener(v -> startActivity(new Intent(this, GamelistActivity.class).putExtra("lang", (String) v.getTag())));
            }
        }
        findViewById(R.id.multiple_game).setOnClickListener(v -> startActivity(new Intent(this, GameActivity.class).putExtra("game", "multiple")));
        resultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new EmptyResultCallback());
        findViewById(R.id.settings).setOnClickListener(v -> resultLauncher.launch(new Intent(this, Settings.class)));
        findViewById(R.id.other_apps).setOnClickListener(v -> startActivity(new Intent(this, OtherApplicationsFragment.class)));
        findViewById(R.id.site_browser).setOnClickListener(v -> startActivity(new Intent(this, BActivity.class)));
        findViewById(R.id.open_support).setOnClickListener(v -> startActivity(new Intent(this, Support.class)));
        findViewById(R.id.subscriptions).setOnClickListener(v -> startActivity(new Intent(this, SubscriptionFragment.class)));
        // Purchase updates arriving on this client are dropped by the empty lambda; the setup
        // listener handed to Q is the one that gets this activity.
        billingClient = new BillingClientImpl(this, (result, purchases) -> { }, true);
        billingClient.Q(new BillingSetupListener(this));
        // Must come before the UID read below and the latest_version check at the end, because it
        // creates the UID on the first run and assigns remoteConfig.
        startUpWork();
        userId = Preferences.getString("UID", "");
        appVersion = String.valueOf(versionCode());
        deviceInfo = Build.MANUFACTURER + " " + Build.MODEL + " " + Build.VERSION.SDK_INT;
        languageTag = Locale.getDefault().toLanguageTag();
        marketPackageName = getPackageName();
        downloadContext = this;
        findViewById(R.id.support_mail).setOnClickListener(v -> showSupportDialog());
        // Each click builds a fresh RewardTask and Runner, and the ad is shown as soon as its load
        // completes.
        findViewById(R.id.reward_ad).setOnClickListener(v -> new RewardTask(this).new Runner().run());
        adContainer = findViewById(R.id.adcontainer);
        nativeAdContainer = findViewById(R.id.nativeads);
        // adsOn is read only once here: ads turned off later by the background check are removed
        // by refreshAds, not kept from loading.
        if (adsOn()) {
            AdView banner = new AdView(this);
            banner.setAdUnitId(getString(R.string.banner_ad_unit_id));
            banner.setAdSize(AdSize.BANNER);
            banner.setAdListener(new ClearLayoutCallback(adContainer));
            adContainer.addView(banner);
            banner.loadAd(new AdRequest(new AdRequest.Builder()));
            AdLoader.Builder nativeLoader = new AdLoader.Builder(this, getString(R.string.native_ad_unit_id));
            try {
                // NativeAdLoader, bound to nativeAdContainer, is wrapped and passed through the
                // builder's b field; a RemoteException goes to y00.h with a message, and the load
                // below still runs.
                nativeLoader.b.p0(new nu(new NativeAdLoader(this, nativeAdContainer)));
            } catch (RemoteException e) {
                y00.h("Failed to add google native ad listener", e);
            }
            nativeLoader.withAdListener(new ClearLayoutCallback(nativeAdContainer)).build().loadAd(new AdRequest(new AdRequest.Builder()));
            // Loaded only on a fresh start, not when the activity is recreated from saved state.
            if (savedInstanceState == null) {
                InterstitialAd.load(this, getString(R.string.interstitial_ad_unit_id), new AdRequest(new AdRequest.Builder()), new AdLoadCallback(this));
            }
            // AdManager ignores this call while a load is running or an ad is already held.
            adManager.loadAd(this);
        }
        // A missing latest_version counts as 0, so no prompt shows; a remote 42 against an
        // installed 41 opens the update dialog.
        if (Long.parseLong(remoteConfig.getValues().getOrDefault("latest_version", "0")) > versionCode()) {
            new AlertDialog.Builder(this).setTitle(R.string.update_title).setMessage(R.string.update_message)
                    .setPositiveButton(R.string.update, new UpdateDialogClickListener(this))
                    .setNegativeButton(R.string.later, new LaterClickListener()).show();
        } else if (Build.VERSION.SDK_INT >= 33 && checkSelfPermission("android.permission.POST_NOTIFICATIONS") != PackageManager.PERMISSION_GRANTED) {
            // Reached only when no update is offered, so at most one dialog opens at start; from
            // API 33 the notification permission must be requested at run time.
            new AlertDialog.Builder(this).setTitle(R.string.notification_permission_title).setMessage(R.string.notification_permission_message)
                    .setPositiveButton(R.string.allow, new NotificationPermissionClickListener(this))
                    .setNegativeButton(R.string.later, new LaterClickListener()).show();
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Every return from a stopped state tries the interstitial; showAd does nothing while one
        // is showing, when none is loaded, or when ads are off.
        adManager.showAd(this);
    }

    /** Remote config, the remote weblinks and newspaper files, and the server's ads-removal check. */
    private void startUpWork() {
        // The UID is created once and then kept, so every later start and the ads-removal check
        // below reuse the same value.
        if (Preferences.getString("UID", "").isEmpty()) Preferences.putString("UID", UUID.randomUUID().toString());
        Preferences.putString("packagename", getPackageName());
        FirebaseApp.initializeApp(this);
        remoteConfig = FirebaseRemoteConfig.getInstance();
        // The default makes AdRemovalState.KEY read false before any remote value exists;
        // RemoteConfigFetchListener continues once the defaults are set.
        remoteConfig.setDefaultsAsync(Collections.singletonMap(AdRemovalState.KEY, false)).addOnCompleteListener(new RemoteConfigFetchListener(this));
        weblinksFile = new File(getFilesDir(), "web.enc");
        newspaperFile = new File(getFilesDir(), "newspaper.enc");
        weblinksReference = FirebaseStorage.getInstance().getReference().child("web.enc");
        newspaperReference = FirebaseStorage.getInstance().getReference().child("newspaper.enc");
        weblinksReference.getMetadata().addOnSuccessListener(new WeblinksMetadataListener(this)).addOnFailureListener(new WeblinksMetadataFailureListener());
        newspaperReference.getMetadata().addOnSuccessListener(new NewspaperMetadataListener(this)).addOnFailureListener(new NewspaperMetadataFailureListener());
        String uid = Preferences.getString("UID", "");
        Runnable check = new AdsRemovalCaller(uid, uid, uid, uid, getPackageName()).new AdsRemovalTask(uid, uid, uid);
        // The check runs off the main thread, and refreshAds is posted back to the main thread
        // because it changes views; an exception from check.run ends the thread before that
        // refresh.
        new Thread(() -> {
            check.run();
            runOnUiThread(this::refreshAds);
        }).start();
    }

    private long versionCode() {
        try {
            // Returns 0 if the package is not found, so any positive latest_version then offers an
            // update.
            return getPackageManager().getPackageInfo(getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    /** Ads show unless removed by remote config, a reward, the server's check, or switched off. */
    private boolean adsOn() {
        // All three conditions must allow ads: an unset ENABLEADS counts as on, but
        // FORCEADSREMOVAL set to true is enough on its own to give false.
        return !AdRemovalState.isRemoved() && !Preferences.getBoolean("FORCEADSREMOVAL", false) && Preferences.getBoolean("ENABLEADS", true);
    }

    /** A bought subscription takes the main screen's ads away. */
    public void onSubscribed() {
        // Both containers are emptied, but only the native one is hidden; the banner container
        // stays visible and empty.
        adContainer.removeAllViews();
        nativeAdContainer.removeAllViews();
        nativeAdContainer.setVisibility(View.GONE);
    }

    /** Takes the main screen's ads away once they are off. */
    public void refreshAds() {
        // Hands the current verdict and this activity to ActivityVisibilityConsumer, then clears
        // the native container itself when ads are off.
        new ActivityVisibilityConsumer(this).accept(adsOn());
        if (!adsOn()) {
            nativeAdContainer.removeAllViews();
            nativeAdContainer.setVisibility(View.GONE);
        }
    }

    public void populateNativeAdView(NativeAd nativeAd, NativeAdView adView) {
        // Asset views are registered before setNativeAd, which binds the ad to the views already
        // set.
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
        adView.findViewById(R.id.hidebutton).setOnClickListener(v -> adView.setVisibility(View.GONE));
        adView.setNativeAd(nativeAd);
    }

    private void showSupportDialog() {
        // Each call creates a new dialog that replaces the field SupportHandler checks; an earlier
        // dialog is not dismissed here.
        supportDialog = new Dialog(this);
        supportDialog.setTitle(R.string.support_mail);
        supportDialog.setContentView(R.layout.support_mail_dialog);
        TextInputEditText message = supportDialog.findViewById(R.id.mail_message);
        message.addTextChangedListener(new CharCounterWatcher(supportDialog.findViewById(R.id.mail_counter), message));
        Button send = supportDialog.findViewById(R.id.mail_send);
        send.setOnClickListener(new SupportMailClickListener(this, supportDialog.findViewById(R.id.mail_address),
                supportDialog.findViewById(R.id.mail_address_again), supportDialog.findViewById(R.id.mail_subject), message));
        supportDialog.findViewById(R.id.mail_close).setOnClickListener(new SupportDialogCloseListener(this));
        supportDialog.show();
        waitOutCooldown(send);
    }

    /** Keeps the send button off until 180 s after the last mail sent (LAST_MAIL_SEND, in seconds). */
    void waitOutCooldown(Button send) {
        long lastSend = Preferences.getLong("LAST_MAIL_SEND", 0L);
        // LAST_MAIL_SEND is in seconds and the clock in milliseconds: a last send at 1,000 s with
        // now at 1,100,000 ms leaves (1000 + 180) × 1000 − 1,100,000 = 80,000 ms. With no send
        // stored (0) the result is negative, and the button stays enabled.
        long left = (lastSend + 180) * 1000 - System.currentTimeMillis();
        if (left > 0) {
            send.setEnabled(false);
            new ResendCountDownTimer(left, send, getString(R.string.send), lastSend).start();
        }
    }

    /** Tells the answer to a support mail: 100101 sent, 100102 not sent. */
    public static class SupportHandler extends Handler {
        private final MainActivity activity;

        SupportHandler(MainActivity activity) {
            super(Looper.getMainLooper());
            this.activity = activity;
        }

        @Override
        public void handleMessage(Message msg) {
            // Other codes are ignored, so the toast and the cooldown are left alone.
            if (msg.what != 100101 && msg.what != 100102) return;
            Toast.makeText(activity, msg.what == 100101 ? R.string.mail_sent : R.string.mail_not_sent, Toast.LENGTH_LONG).show();
            // Only an open dialog is locked again, and the wait is recomputed from whatever
            // LAST_MAIL_SEND holds by then.
            if (activity.supportDialog != null && activity.supportDialog.isShowing()) {
                activity.waitOutCooldown(activity.supportDialog.findViewById(R.id.mail_send));
            }
        }
    }

    /** Finished-ad listener of the interstitial (AdCloseListener). */
    public interface AdFinishedListener {
    }

    /** The interstitial: loads one ad, shows it once, and loads the next after it closes. */
    public class AdManager {
        /**
         * Null while no ad is loaded; loadAd refuses to start while it is set.
         */
        public InterstitialAd ad;
        /**
         * isShowing blocks a second showAd and isLoading blocks a duplicate load; AdCloseListener
         * and InterstitialAdListener receive this manager.
         */
        public boolean isShowing, isLoading;
        public long loadTime;

        public void loadAd(Activity activity) {
            // At most one load runs at a time, and none starts while an ad is already held.
            if (isLoading || ad != null) return;
            isLoading = true;
            InterstitialAd.load(activity, getString(R.string.interstitial_ad_unit_id), new AdRequest(new AdRequest.Builder()), new InterstitialAdListener(this));
        }

        public void showAd(Activity activity) {
            // adsOn is checked at show time, so a subscription or ad removal since onCreate stops
            // the interstitial.
            if (isShowing || ad == null || !adsOn()) return;
            isShowing = true;
            ad.setFullScreenContentCallback(new AdCloseListener(this, new EmptyOwnerListener(), activity));
            ad.show(activity);
        }
    }

    /** The rewarded ad: loads it and shows it (RewardEarnedListener, RewardAdCloseListener). */
    public static class RewardTask {
        public final MainActivity mainActivity;

        public RewardTask(MainActivity mainActivity) {
            this.mainActivity = mainActivity;
        }

        public class Runner implements Runnable {
            public final RewardTask outerTask = RewardTask.this;

            @Override
            public void run() {
                RewardedAd.load(mainActivity, mainActivity.getString(R.string.rewarded_ad_unit_id), new AdRequest(new AdRequest.Builder()), new LoadCallback());
            }

            public class LoadCallback extends RewardedAdLoadCallback {
                public final Runner outerRunner = Runner.this;

                @Override
                public void onAdLoaded(RewardedAd ad) {
                    // Kept in the activity's rewardedAd, replacing any earlier one, then shown at
                    // once with listeners that receive this callback.
                    mainActivity.rewardedAd = ad;
                    ad.setFullScreenContentCallback(new RewardAdCloseListener(this));
                    ad.show(mainActivity, new RewardEarnedListener(this));
                }
            }
        }
    }

    /** A native ad shown on the main screen, by its place. */
    public static class NativeAdHolder {
        public NativeAd nativeAd;
        public int index;
    }
}

/*
 * An activity that lists subscriptions, shows a banner ad and drives the billing client. onCreate
 * wires the list to a SubscriptionAdapter, loads ads according to stored preferences and builds
 * the billing client on a background thread. messageHandler reacts to integer codes: it fills the
 * adapter's items, passes the shared purchase history to setPurchases, hides the spinner, shows
 * the not-available text or shows toasts. Within this file, only code 3 is sent, by the
 * PurchaseWriter. Purchase updates arrive in l, which acknowledges pending purchases, refreshes
 * the shared purchase history and starts that writer. loadAds adds a banner and clearAdViews
 * removes it, and the adapter's resultHandler calls both.
 */
package com.SolbeTia.defaults.subscription;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.SolbeTia.defaults.designelements.LollipopFixedWebView;
import com.SolbeTia.defaults.subscription.phpcallers.PurchaseWriter;
import com.SolbeTia.wordgame.R;
import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClientImpl;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchaseHistoryRecord;
import com.android.billingclient.api.PurchaseHistoryResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryPurchaseHistoryParams;
import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.smaato.sdk.banner.ad.BannerAdSize;
import com.smaato.sdk.banner.widget.BannerError;
import com.smaato.sdk.banner.widget.BannerView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import common.AppHolder;
import common.Preferences;

import app.compat.SubscriptionState;

import toasts.ToastMaker;

/**
 * Because it is one Activity implementing the adapter listener, the purchase-update listener and
 * SubscriptionHost, a single instance fills all three roles passed to the adapter.
 */
public class SubscriptionFragment extends Activity implements SubscriptionAdapter.SubscriptionListener, PurchasesUpdatedListener, SubscriptionHost {

    public static final int INITIAL_STATE = 0;
    public SubscriptionAdapter adapter;
    /**
     * context, listener and host all point to this activity once onCreate has run, and are null
     * before that.
     */
    public SubscriptionFragment context;

    public AdView adView;
    public BannerView smaatoBannerView;
    public LinearLayout adContainer;
    public SubscriptionFragment listener;

    public AcknowledgeListener subscriptionHelper;
    public SubscriptionFragment host;
    public ListView listView;
    public SpinKitView spinner;

    /**
     * Created as a field when the activity is instantiated, so it binds to the main looper and
     * every branch may touch views.
     */
    public final Handler messageHandler = new Handler() {
        @Override
        public final void dispatchMessage( Message msg) {
            super.dispatchMessage(msg);
            if (msg.what == 0) {

                spinner.setVisibility(SpinKitView.GONE);
                // Each ProductDetails in the shared AppHolder.subscriptionState is wrapped and
                // appended, then code 4 asks the adapter to refresh. items is never cleared here,
                // so a second code 0 appends the same products again.
                List products = (ArrayList) AppHolder.subscriptionState.productDetails;
                for (int i = 0; i < products.size(); i++) {
                    adapter.items.add(new ProductDetailsHolder((com.android.billingclient.api.ProductDetails) products.get(i)));
                }
                adapter.uiHandler.sendEmptyMessage(4);

            } else if (msg.what == 1) {

                spinner.setVisibility(SpinKitView.GONE);
                // Codes 1 and 3 both pass the shared purchaseHistory to the adapter; only code 1
                // also hides the spinner.
                adapter.setPurchases((ArrayList) AppHolder.subscriptionState.purchaseHistory);

            } else if ((msg.what == 6)) {

                spinner.setVisibility(SpinKitView.GONE);
                notAvailableView.setVisibility(View.VISIBLE);

            } else if ((msg.what == 2)) {

                spinner.setVisibility(SpinKitView.GONE);

            } else if ((msg.what == 3)) {
                adapter.setPurchases((ArrayList) AppHolder.subscriptionState.purchaseHistory);

            } else if ((msg.what == 11)) {

                spinner.setVisibility(SpinKitView.GONE);

            } else if ((msg.what == 8)) {

                // Code 8 shows a success toast and removes any banner; code 9 only shows a failure
                // toast.
                Context ctx = SubscriptionFragment.this.context;

                String message = SubscriptionFragment.this.getString(R.string.subscribesuccessful);

                ToastMaker.custom(ctx, message, ctx.getDrawable(R.drawable.ic_check_white_48dp), ToastMaker.successColor, 0, true).show();

                clearAdViews();

            } else if ((msg.what == 9)) {

                ToastMaker.normal(SubscriptionFragment.this.context, SubscriptionFragment.this.getString(R.string.subscribenotsuccessful), 0).show();

            }
        }
    };

    /**
     * Each banner is destroyed and its field nulled, so later null checks and the onAdLoaded guard
     * see it as gone. A second call finds nothing left to remove.
     */
    public final void clearAdViews() {
        if (this.adView != null) {
            this.adView.destroy();
            this.adView = null;
        }

        if (this.smaatoBannerView != null) {
            this.smaatoBannerView.destroy();
            this.smaatoBannerView = null;
        }

        // adContainer must already be set by onCreate, or this line throws.
        if (adContainer.getChildCount() > 0) {
            adContainer.removeAllViews();
        }

    }

    public TextView notAvailableView;

    public Button closeButton;
    public BillingClientImpl billingClient;

    public final void acknowledgePurchase(Purchase purchase) {
        JSONObject jo = purchase.c;

        // A missing purchaseState defaults to 1. Any value other than 4 sets the local state to 1,
        // which is the only state that can lead to acknowledgement.
        int purchaseState = jo.optInt("purchaseState", 1);
        int purchaseAckState = 0;
        if (purchaseState != 4) {
            purchaseAckState = 1;
        } else {
            purchaseAckState = 2;
        }

        // A missing acknowledged key counts as true, so such a purchase is not sent.
        if ((purchaseAckState == 1) && (!jo.optBoolean("acknowledged", true))) {
            new AcknowledgePurchaseParams.Builder();
            String token = purchase.a();
            // A purchase without a token makes acknowledgePurchase throw, and the exception also
            // propagates out of l.
            if (token == null) {
                throw new IllegalArgumentException("Purchase token must be set");
            }

            AcknowledgePurchaseParams acknowledgeParams = new AcknowledgePurchaseParams();

            acknowledgeParams.purchaseToken = token;
            // Uses this.billingClient, which the background thread in onCreate sets. Calling this
            // before that thread runs throws NullPointerException. The result goes to
            // subscriptionHelper.
            this.billingClient.M(acknowledgeParams, this.subscriptionHelper);
        }
    }

    /**
     * Checks run in order: the FORCEADSREMOVAL preference suppresses everything, then ENABLEADS
     * false suppresses loading. ADMOB then chooses between adding a banner and hiding existing
     * ones.
     */
    public final void loadAds() {

        if (Preferences.getBoolean("FORCEADSREMOVAL", false)) { return; }   //forced

        if (!Preferences.getBoolean("ENABLEADS", true)) { return; }

        if (Preferences.getBoolean("ADMOB", true)) { //admob or smaato?

            // An existing child in adContainer means a banner is already shown. Repeated calls,
            // such as those from resultHandler's code 1, therefore add nothing. The check runs
            // before the switch, so it covers both banner types.
            if(adContainer.getChildCount() > 0) { return; }

            // Only the values admob and smaato add a banner; any other ADMOB_TYPE value adds
            // nothing.
            String adsType = Preferences.getString("ADMOB_TYPE", "admob");

            switch (adsType) {
                case "admob":

                    this.adView = new AdView((Context) this.context);

                    final AdView adView1 = this.adView;
                    String adUnitId = this.getString(R.string.banner_ad_unit_id);
                    adView1.setAdUnitId(adUnitId);

                    final AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
                    AdRequest adRequest = new AdRequest(adRequestBuilder);

                    Display display = getWindowManager().getDefaultDisplay();
                    DisplayMetrics outMetrics = new DisplayMetrics();

                    display.getMetrics(outMetrics);

                    float widthPixels = (float) outMetrics.widthPixels;
                    float density  = (float) outMetrics.density;

                    // The width is converted to dp for the anchored adaptive size. For example,
                    // 1080 px at density 2.625 gives 411 dp.
                    int adWidth = (int) (widthPixels / density);

                    final AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize((Context) context, adWidth);

                    adView.setAdSize(adSize);

                    adContainer.addView(adView);

                    adView.loadAd(adRequest);

                    // The listener is attached after loadAd. onAdLoaded shows the view only if
                    // clearAdViews has not yet nulled the field.
                    adView.setAdListener((new AdListener() {
                        @Override
                        public final void onAdLoaded() {
                            if (SubscriptionFragment.this.adView != null) {
                                adView.setVisibility(View.VISIBLE);
                            }
                        }
                    }));

                    break;
                case "smaato":

                    this.smaatoBannerView = new BannerView((Context) this.context);
                    final BannerView bannerView2 = this.smaatoBannerView;
                    String adSpaceId2 = this.getString(R.string.smaato_ads);
                    bannerView2.loadAd(adSpaceId2, BannerAdSize.XX_LARGE_320x50);
                    final BannerView bannerView3 = this.smaatoBannerView;
                    // All callbacks are empty, and the banner is added to the container without
                    // waiting for it to load.
                    bannerView3.setEventListener((new BannerView.EventListener() {
                        @Override
                        public void onAdLoaded(BannerView bannerView) {
                        }

                        @Override
                        public void onAdFailedToLoad(BannerView bannerView, BannerError bannerError) {
                        }

                        @Override
                        public void onAdImpression(BannerView bannerView) {
                        }

                        @Override
                        public void onAdClicked(BannerView bannerView) {
                        }

                        @Override
                        public void onAdTTLExpired(BannerView bannerView) {
                        }
                    }));
                    adContainer.addView(this.smaatoBannerView);
                    break;
            }
        } else { //remove ads
            // This branch hides and destroys the banners but leaves the fields set and the views
            // inside adContainer.
            if (this.adView != null) {
                this.adView.setVisibility(View.GONE);
                this.adView.destroy();
            }

            if (this.smaatoBannerView != null) {
                this.smaatoBannerView.setVisibility(View.GONE);
                this.smaatoBannerView.destroy();
            }
        }

    }

    /**
     * Overrides l from PurchasesUpdatedListener. All of the work happens only when result.a is 0.
     */
    @Override
    public final void l(BillingResult result,  List<Purchase> purchases) {
        if (result.a == 0) {
            for (Purchase purchase : purchases) {
                // Purchases whose JSON already says acknowledged are skipped here, and
                // acknowledgePurchase checks the state and the flag again.
                if (!purchase.c.optBoolean("acknowledged", true)) {
                    acknowledgePurchase(purchase);
                }
            }

            // The history request is limited to the product type subs. It goes to the shared
            // billing client in AppHolder.subscriptionState rather than to this.billingClient.
            QueryPurchaseHistoryParams.Builder historyParamsBuilder = new QueryPurchaseHistoryParams.Builder();
            historyParamsBuilder.productType = "subs";
            QueryPurchaseHistoryParams historyParams = historyParamsBuilder.build();

            ((BillingClientImpl) AppHolder.subscriptionState.billingClient).I(historyParams, new PurchaseHistoryResponseListener() {
                @Override
                public final void onPurchaseHistory(BillingResult result, List< com.android.billingclient.api.PurchaseHistoryRecord > purchaseHistoryRecords) {
                    // On a 0 result with a non-null list, the shared purchaseHistory is replaced
                    // in place, so other holders of that list see the new contents.
                    if ((result.a == 0) && (purchaseHistoryRecords != null)) {

                        SubscriptionState state = AppHolder.subscriptionState;
                        ((ArrayList) state.purchaseHistory).clear();
                        ((ArrayList) state.purchaseHistory).addAll(purchaseHistoryRecords);

                        state.historyLoaded = true;

                        // The writer gets messageHandler and code 3, and the code 3 branch hands
                        // the refreshed history to the adapter.
                        PurchaseWriter validationWriterTask = new PurchaseWriter(purchaseHistoryRecords, SubscriptionFragment.this.messageHandler, 3);
                        validationWriterTask.start2();
                    }
                }
            });
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
         super.onCreate(savedInstanceState);

        // These self-references must be set before the adapter is built below, because the
        // adapter's handler casts host back to this class.
        this.context = this;
        this.listener = this;
        this.host = this;

        setContentView(R.layout.fragment_subscription_list);

        // resume the timers shared by all WebViews
        LollipopFixedWebView webView = new LollipopFixedWebView((Context) this);

        webView.resumeTimers();

        listView   = findViewById(R.id.list);
        adContainer = findViewById(R.id.adView);
        spinner    = findViewById(R.id.spin_kit);
        spinner.setVisibility(View.INVISIBLE);
        closeButton = findViewById(R.id.closebutton);
        notAvailableView = findViewById(R.id.not_available);

        this.closeButton.setOnClickListener((new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                SubscriptionFragment.this.finish();
            }
        }));

        EditText uuidEdit = findViewById(R.id.uuid);
        // Pre-fills the field with the stored UID preference, or an empty string if none is
        // stored.
        uuidEdit.setText(Preferences.getString("UID", ""));

        TextView uuidLabel = findViewById(R.id.textView3);

        uuidLabel.setOnClickListener(new UidFillClickListener(uuidEdit));
        // A SUBSCRIPTION preference of false hides the list, but billing setup below still runs.
        final boolean subscriptionEnabled = Preferences.getBoolean("SUBSCRIPTION", true);
        adapter = new SubscriptionAdapter(context, listener, host);
        listView.setAdapter(adapter);

        if (!subscriptionEnabled) {
            listView.setVisibility(View.GONE);
        }

        // The first loadAds runs on stored flags alone. resultHandler later reloads or clears ads
        // once the entitlements are checked.
        loadAds();

        // The spinner stays visible until a messageHandler branch hides it.
        spinner.setVisibility(SpinKitView.VISIBLE);

        // subscriptionHelper must exist before billing setup starts, because acknowledgePurchase
        // passes it along with each acknowledgement.
        this.subscriptionHelper = new AcknowledgeListener(this);

        // The billing client is built and Q is called with a BillingSetupListener on a background
        // thread, so onCreate returns before billingClient is set.
        new Thread() {
            @Override
            public void run() {
                Context args = null;
                args = SubscriptionFragment.this.context;

                if (args == null) {
                    throw new IllegalArgumentException("Please provide a valid Context.");
                } else {
                    SubscriptionFragment.this.billingClient = new BillingClientImpl(args, SubscriptionFragment.this, true);
                    SubscriptionFragment.this.billingClient.Q(new BillingSetupListener(SubscriptionFragment.this));
                }
            }
        }.start();
    }

    @Override
    public final void onDestroy() {
        // The banner goes with the screen.
        clearAdViews();
        super.onDestroy();
    }
}

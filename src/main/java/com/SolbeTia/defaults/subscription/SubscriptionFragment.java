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

import com.SolbeTia.defaults.subscription.phpcallers.PurchaseWriter;
import com.SolbeTia.wordgame.R;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchaseHistoryRecord;
import com.github.ybq.android.spinkit.SpinKitView;
import com.smaato.sdk.banner.ad.BannerAdSize;
import com.smaato.sdk.banner.widget.BannerError;
import com.smaato.sdk.banner.widget.BannerView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import r2.AppHolder;
import r2.Preferences;

import s0.AcknowledgeListener;

import app.compat.SubscriptionState;

public class SubscriptionFragment extends Activity implements SubscriptionAdapter.SubscriptionListener, a3.g_2, SubscriptionHost {

    public static final int INITIAL_STATE = 0;
    public SubscriptionAdapter adapter;
    public SubscriptionFragment context;

    public w4.h_2 adView;
    public BannerView smaatoBannerView;
    public LinearLayout adContainer;
    public SubscriptionFragment listener;

    public AcknowledgeListener subscriptionHelper;
    public SubscriptionFragment host;
    public ListView listView;
    public SpinKitView spinner;

    public final Handler messageHandler = new Handler() {
        @Override
        public final void dispatchMessage( Message msg) {
            super.dispatchMessage(msg);
            if (msg.what == 0) {

                spinner.setVisibility(SpinKitView.GONE);
                List products = (ArrayList) AppHolder.billingState.productDetails;
                for (int i = 0; i < products.size(); i++) {
                    adapter.items.add(new ProductDetailsHolder((com.android.billingclient.api.d_2) products.get(i)));
                }
                adapter.uiHandler.sendEmptyMessage(4);

            } else if (msg.what == 1) {

                spinner.setVisibility(SpinKitView.GONE);
                adapter.setPurchases((ArrayList) AppHolder.billingState.purchaseHistory);

            } else if ((msg.what == 6)) {

                spinner.setVisibility(SpinKitView.GONE);
                notAvailableView.setVisibility(View.VISIBLE);

            } else if ((msg.what == 2)) {

                spinner.setVisibility(SpinKitView.GONE);

            } else if ((msg.what == 3)) {
                adapter.setPurchases((ArrayList) AppHolder.billingState.purchaseHistory);

            } else if ((msg.what == 11)) {

                spinner.setVisibility(SpinKitView.GONE);

            } else if ((msg.what == 8)) {

                Context ctx = SubscriptionFragment.this.context;

                String message = SubscriptionFragment.this.getString(R.string.subscribesuccessful);

                dd.a_2.a(ctx, message, ctx.getDrawable(R.drawable.ic_check_white_48dp), dd.a_2.d, 0, true).show();

                clearAdViews();

            } else if ((msg.what == 9)) {

                dd.a_2.b(SubscriptionFragment.this.context, SubscriptionFragment.this.getString(R.string.subscribenotsuccessful), 0).show();

            }
        }
    };

    public final void clearAdViews() {
        if (this.adView != null) {
            this.adView.a();
            this.adView = null;
        }

        if (this.smaatoBannerView != null) {
            this.smaatoBannerView.destroy();
            this.smaatoBannerView = null;
        }

        if (adContainer.getChildCount() > 0) {
            adContainer.removeAllViews();
        }

    }

    public TextView notAvailableView;

    public Button closeButton;
    public com.android.billingclient.api.a_2 billingClient;

    public final void acknowledgePurchase(Purchase purchase) {
        JSONObject jo = purchase.c;

        int purchaseState = jo.optInt("purchaseState", 1);
        int purchaseAckState = 0;
        if (purchaseState != 4) {
            purchaseAckState = 1;
        } else {
            purchaseAckState = 2;
        }

        if ((purchaseAckState == 1) && (!jo.optBoolean("acknowledged", true))) {
            new a3.a_2.a_3();
            String token = purchase.a();
            if (token == null) {
                throw new IllegalArgumentException("Purchase token must be set");
            }

            a3.a_2 acknowledgeParams = new a3.a_2();

            acknowledgeParams.a = token;
            this.billingClient.M(acknowledgeParams, this.subscriptionHelper);
        }
    }

    public final void loadAds() {

        if (Preferences.getBoolean("FORCEADSREMOVAL", false)) { return; }   //forced

        if (!Preferences.getBoolean("ENABLEADS", true)) { return; }

        if (Preferences.getBoolean("ADMOB", true)) { //admob or smaato?

            if(adContainer.getChildCount() > 0) { return; }

            String adsType = Preferences.getString("ADMOB_TYPE", "admob");

            switch (adsType) {
                case "admob":

                    this.adView = new w4.h_2((Context) this.context);

                    final w4.h_2 adView1 = this.adView;
                    String adUnitId = this.getString(R.string.banner_ad_unit_id);
                    adView1.setAdUnitId(adUnitId);

                    final w4.e_2.a_2 adRequestBuilder = new w4.e_2.a_2();
                    w4.e_2 adRequest = new w4.e_2(adRequestBuilder);

                    Display display = getWindowManager().getDefaultDisplay();
                    DisplayMetrics outMetrics = new DisplayMetrics();

                    display.getMetrics(outMetrics);

                    float widthPixels = (float) outMetrics.widthPixels;
                    float density  = (float) outMetrics.density;

                    int adWidth = (int) (widthPixels / density);

                    final w4.f_2 adSize = w4.f_2.a((Context) context, adWidth);

                    adView.setAdSize(adSize);

                    adContainer.addView(adView);

                    adView.b(adRequest);

                    adView.setAdListener((new w4.c_2() {
                        @Override
                        public final void h() {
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
            if (this.adView != null) {
                this.adView.setVisibility(View.GONE);
                this.adView.a();
            }

            if (this.smaatoBannerView != null) {
                this.smaatoBannerView.setVisibility(View.GONE);
                this.smaatoBannerView.destroy();
            }
        }

    }

    @Override
    public final void l(com.android.billingclient.api.c_2 result,  List<Purchase> purchases) {
        if (result.a == 0) {
            for (Purchase purchase : purchases) {
                if (!purchase.c.optBoolean("acknowledged", true)) {
                    acknowledgePurchase(purchase);
                }
            }

            a3.h_2.a_2 historyParamsBuilder = new a3.h_2.a_2();
            historyParamsBuilder.a = "subs";
            a3.h_2 historyParams = historyParamsBuilder.a();

            ((a2.g_2) AppHolder.billingState.billingClient).I(historyParams, new a3.e_2() {
                @Override
                public final void a( com.android.billingclient.api.c_2 result, List< com.android.billingclient.api.PurchaseHistoryRecord > purchaseHistoryRecords) {
                    if ((result.a == 0) && (purchaseHistoryRecords != null)) {

                        SubscriptionState state = AppHolder.billingState;
                        ((ArrayList) state.purchaseHistory).clear();
                        ((ArrayList) state.purchaseHistory).addAll(purchaseHistoryRecords);

                        state.historyLoaded = true;

                        PurchaseWriter validationWriterTask = new PurchaseWriter(purchaseHistoryRecords, SubscriptionFragment.this.messageHandler, 3);
                        validationWriterTask.start();
                    }
                }
            });
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
         super.onCreate(savedInstanceState);

        this.context = this;
        this.listener = this;
        this.host = this;

        setContentView(R.layout.fragment_subscription_list);

        // resume the timers shared by all WebViews
        SafeWebView webView = new SafeWebView((Context) this);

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
        uuidEdit.setText(Preferences.getString("UID", ""));

        TextView uuidLabel = findViewById(R.id.textView3);

        uuidLabel.setOnClickListener(new UidFillClickListener(uuidEdit));
        final boolean subscriptionEnabled = Preferences.getBoolean("SUBSCRIPTION", true);
        adapter = new SubscriptionAdapter(context, listener, host);
        listView.setAdapter(adapter);

        if (!subscriptionEnabled) {
            listView.setVisibility(View.GONE);
        }

        loadAds();

        spinner.setVisibility(SpinKitView.VISIBLE);

        this.subscriptionHelper = new AcknowledgeListener(this);

        new Thread() {
            @Override
            public void run() {
                Context args = null;
                args = SubscriptionFragment.this.context;

                if (args == null) {
                    throw new IllegalArgumentException("Please provide a valid Context.");
                } else {
                    SubscriptionFragment.this.billingClient = new com.android.billingclient.api.a_2(args, SubscriptionFragment.this, true);
                    SubscriptionFragment.this.billingClient.Q(new BillingSetupListener(SubscriptionFragment.this));
                }
            }
        }.start();
    }
}

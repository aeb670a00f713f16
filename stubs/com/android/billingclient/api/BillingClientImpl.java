// Stand-in for Play Billing's client. No store is reached: it answers for an unpaid user (no purchases, an empty
// history) unless a test's own call adds to `purchases` / `history`; it offers the products of its catalogue.
package com.android.billingclient.api;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;

import org.json.JSONException;

import app.adapter.PurchaseResultListener;

public class BillingClientImpl {

    /** The store's answers for this user: empty unless a test adds to them. */
    public static final List<Purchase> purchases = new ArrayList<>();
    public static final List<PurchaseHistoryRecord> history = new ArrayList<>();
    /** Whether the store's billing service can be reached. */
    public static boolean available = true;
    /** The client that last asked for a buy intent, answered by ProxyBillingActivity. */
    static BillingClientImpl launching;

    /** Products set up in the store: id, title, description, price, currency, billing period. */
    static final String[][] CATALOGUE = {
            {"subs_1_month", "1 month", "No ads for one month", "1.99", "EUR", "P1M"},
            {"subs_3_month", "3 months", "No ads for three months", "4.99", "EUR", "P3M"},
            {"subs_6_month", "6 months", "No ads for six months", "8.99", "EUR", "P6M"},
            {"subs_12_month", "12 months", "No ads for a year", "14.99", "EUR", "P1Y"}};

    public String c = "6.0.1";
    public final Handler d = new Handler(Looper.getMainLooper());
    public final Context w;
    public boolean z, B, C, D, E, F, G, H, I, J, K;
    final PurchasesUpdatedListener listener;
    String launchedProduct;
    private boolean ready;

    public BillingClientImpl(Context context, PurchasesUpdatedListener listener, boolean enablePendingPurchases) {
        w = context;
        this.listener = listener;
        I = enablePendingPurchases;
    }

    /** startConnection */
    public void Q(BillingClientStateListener stateListener) {
        // No service is bound, so onDisconnected is never called; readiness copies the static
        // available flag when this runs.
        ready = available;
        z = B = C = D = E = F = G = H = ready;
        BillingResult result = ready ? f_2.a : BillingResult.of(3, "Billing service unavailable on device.");
        d.post(() -> stateListener.onSetupFinished(result));
    }

    /** isReady */
    public boolean N() {
        return ready;
    }

    /** queryPurchasesAsync */
    public void P(QueryPurchasesParams params, PurchasesResponseListener responseListener) {
        // Ignores the product type and, when not ready, gives an empty list with no result; Play
        // Billing filters by type and reports the disconnection.
        List<Purchase> owned = new ArrayList<>(ready ? purchases : new ArrayList<>());
        d.post(() -> responseListener.onPurchases(owned));
    }

    /** queryProductDetailsAsync: the catalogue's entries for the products asked for. */
    public void O(QueryProductDetailsParams params, ProductDetailsResponseListener responseListener) {
        ArrayList<ProductDetails> found = new ArrayList<>();
        for (QueryProductDetailsParams.Product product : params.products) {
            for (String[] p : CATALOGUE) {
                if (ready && p[0].equals(product.id) && "subs".equals(product.type)) {
                    found.add(new ProductDetails(p[0], p[1], p[2], p[0] + ":offer",
                            new ProductDetails.PricingPhase(p[3], p[4], p[5])));
                }
            }
        }
        BillingResult result = ready ? f_2.a : f_2.i;
        d.post(() -> responseListener.onProductDetails(result, found));
    }

    /** queryPurchaseHistoryAsync */
    public void I(QueryPurchaseHistoryParams params, PurchaseHistoryResponseListener responseListener) {
        // Ignores the product type too; Play Billing returns only that type's history.
        List<PurchaseHistoryRecord> records = new ArrayList<>(history);
        BillingResult result = ready ? f_2.a : f_2.i;
        d.post(() -> responseListener.onPurchaseHistory(result, ready ? records : null));
    }

    /** acknowledgePurchase: only a purchase the store holds can be acknowledged. */
    public void M(AcknowledgePurchaseParams params, PurchaseResultListener resultListener) {
        // When not ready this still answers 8, item not owned, where Play Billing reports the
        // service disconnected.
        BillingResult result = BillingResult.of(8, "Item not owned.");
        for (Purchase purchase : purchases) {
            if (ready && purchase.a().equals(params.purchaseToken)) {
                try {
                    purchase.c.put("acknowledged", true);
                    result = f_2.a;
                } catch (JSONException e) {
                    result = BillingResult.of(6, e.getMessage());
                }
            }
        }
        BillingResult answer = result;
        d.post(() -> resultListener.onResult(answer));
    }

    /** Reports a result of the purchase flow to the purchases-updated listener. */
    public void S(BillingResult result) {
        listener.l(result, null);
    }

    /** Runs a call to the billing service off the calling thread. */
    public Future V(Callable callable, long timeoutMillis, Runnable onTimeout, Handler handler) {
        // Timeout, onTimeout and handler are ignored; Play Billing cancels the call and runs
        // onTimeout when the time runs out.
        FutureTask task = new FutureTask(callable);
        new Thread(task).start();
        return task;
    }

    /** The billing service's answer to a buy-intent request: an intent for the store's purchase sheet. */
    public Bundle buyIntent(String productId, Bundle extras) {
        Bundle answer = new Bundle();
        boolean offered = false;
        for (String[] p : CATALOGUE) {
            offered |= p[0].equals(productId);
        }
        answer.putInt("RESPONSE_CODE", offered ? 0 : 4);
        if (offered) {
            launching = this;
            launchedProduct = productId;
            Intent sheet = new Intent(w, ProxyBillingActivity.class).putExtras(extras).putExtra("productId", productId);
            answer.putParcelable("BUY_INTENT", PendingIntent.getActivity(w, 0, sheet, PendingIntent.FLAG_IMMUTABLE));
        }
        return answer;
    }
}

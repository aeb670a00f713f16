/*
 * Reacts to the outcome of connecting the fragment's billing client. On success it sends two
 * requests through that client: one for owned purchases of type subs, answered by
 * PurchaseAckListener, and one for details of four subscription periods, answered by
 * ProductDetailsListener. It then publishes the client in AppHolder.subscriptionState so that
 * PurchaseMenuListener can reuse it. On a failed setup or a later disconnect it sets that shared
 * reference to null and posts a code to the fragment's messageHandler: 6 after a failed setup and
 * 11 after a disconnect.
 */
package com.SolbeTia.defaults.subscription;

import androidx.annotation.NonNull;

import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;

import common.AppHolder;

import java.util.ArrayList;
import java.util.List;

public final class BillingSetupListener implements BillingClientStateListener {

    /**
     * Supplies both the billingClient that is queried and the messageHandler that receives the
     * status codes.
     */
    @NonNull
    public final SubscriptionFragment fragment;

    public BillingSetupListener(@NonNull SubscriptionFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Called to notify that setup is complete.
     *
     * @param result The results from the attempt to connect to the billing service.
     */
    @Override
    public void onSetupFinished(@NonNull BillingResult result) {
        // Queries start only when result.a is 0. Any other value nulls the shared client, so
        // PurchaseMenuListener finds no client and skips launching a purchase.
        if (result.a == 0) {
            //query purchases
            QueryPurchasesParams.Builder builder = new QueryPurchasesParams.Builder();
            builder.productType = "subs";
            QueryPurchasesParams params = new QueryPurchasesParams(builder);
            // PurchaseAckListener goes through the returned purchases and asks the fragment to
            // acknowledge those still unacknowledged.
            fragment.billingClient.P(params, new PurchaseAckListener(fragment));

            //query for product details
            final List<QueryProductDetailsParams.Product> productList = new ArrayList<>();

            // Each of the four products is built the same way, with type subs and an id naming its
            // period. They are added to productList in the order 1, 3, 6, 12 months.
            QueryProductDetailsParams.Product.Builder builder1 = new QueryProductDetailsParams.Product.Builder();
            builder1.b = "subs";
            builder1.a = "subs_1_month";
            QueryProductDetailsParams.Product product1 = builder1.a(); //1 month

            QueryProductDetailsParams.Product.Builder builder3 = new QueryProductDetailsParams.Product.Builder();
            builder3.b = "subs";
            builder3.a = "subs_3_month";
            QueryProductDetailsParams.Product product3 = builder3.a(); //3 months

            QueryProductDetailsParams.Product.Builder builder6 = new QueryProductDetailsParams.Product.Builder();
            builder6.b = "subs";
            builder6.a = "subs_6_month";
            QueryProductDetailsParams.Product product6 = builder6.a(); //6 months

            QueryProductDetailsParams.Product.Builder builder12 = new QueryProductDetailsParams.Product.Builder();
            builder12.b = "subs";
            builder12.a = "subs_12_month";
            QueryProductDetailsParams.Product product12 = builder12.a(); //12 months

            productList.add(product1);
            productList.add(product3);
            productList.add(product6);
            productList.add(product12);

            QueryProductDetailsParams.Builder productBuilder = new QueryProductDetailsParams.Builder();
            productBuilder.a(productList);
            QueryProductDetailsParams productDetailsParams = new QueryProductDetailsParams(productBuilder);

            fragment.billingClient.O(productDetailsParams, new ProductDetailsListener(fragment));

            // The client is shared only after both requests have been sent.
            AppHolder.subscriptionState.billingClient = fragment.billingClient;
        } else {
            AppHolder.subscriptionState.billingClient = null;
            fragment.messageHandler.sendEmptyMessage(6);
        }
    }

    /**
     * Called to notify that the connection to the billing service was lost.
     */
    @Override
    public void onDisconnected() {
        // Clearing the shared client makes later subscribe clicks in PurchaseMenuListener do
        // nothing until a new client is published.
        AppHolder.subscriptionState.billingClient = null;
        fragment.messageHandler.sendEmptyMessage(11);
    }
}

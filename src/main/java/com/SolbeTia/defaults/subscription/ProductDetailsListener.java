/*
 * Handles the product-details answer requested by BillingSetupListener. When billingResult.a is 0,
 * it replaces the shared product list in AppHolder.subscriptionState with the returned items and
 * posts message 0 to the fragment. It then asks the fragment's client for the subscription
 * purchase history, which PurchaseHistoryListener receives. Any other result only posts message 2,
 * and no history request is made.
 */
package com.SolbeTia.defaults.subscription;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.QueryPurchaseHistoryParams;

import java.util.ArrayList;

import app.compat.SubscriptionState;
import common.AppHolder;

public final class ProductDetailsListener implements ProductDetailsResponseListener {
    @NonNull public final SubscriptionFragment fragment;

    public ProductDetailsListener(@NonNull SubscriptionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onProductDetails(@NonNull BillingResult billingResult, @Nullable ArrayList productDetailList) {
        if (billingResult.a == 0) {
            // The list is cleared before addAll so that the shared list holds exactly this answer
            // and no items left over from an earlier query.
            SubscriptionState state = AppHolder.subscriptionState;
            ((ArrayList) state.productDetails).clear();
            ((ArrayList) state.productDetails).addAll(productDetailList);
            fragment.messageHandler.sendEmptyMessage(0);

            //load purchase history also
            QueryPurchaseHistoryParams.Builder builder = new QueryPurchaseHistoryParams.Builder();
            builder.productType = "subs";
            QueryPurchaseHistoryParams params = builder.build();
            fragment.billingClient.I(params, new PurchaseHistoryListener(this));
        } else {
            fragment.messageHandler.sendEmptyMessage(2);
        }
    }
}

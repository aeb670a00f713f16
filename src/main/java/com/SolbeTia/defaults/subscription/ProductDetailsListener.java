package com.SolbeTia.defaults.subscription;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.billingclient.api.BillingResult;

import java.util.ArrayList;

import app.adapter.h_2;
import app.compat.SubscriptionState;
import common.AppHolder;

/**
 * Product details arrive first. History is queried only after a successful details result.
 */
public final class ProductDetailsListener implements a3.d_2 {
    @NonNull public final SubscriptionFragment fragment;

    public ProductDetailsListener(@NonNull SubscriptionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(@NonNull BillingResult billingResult, @Nullable ArrayList productDetailList) {
        // On success, the stored details are replaced, not appended, before the fragment is
        // notified.
        if (billingResult.a == 0) {
            SubscriptionState state = AppHolder.subscriptionState;
            ((ArrayList) state.productDetails).clear();
            ((ArrayList) state.productDetails).addAll(productDetailList);
            fragment.messageHandler.sendEmptyMessage(0);

            //load purchase history also
            h_2.a_2 builder = new h_2.a_2();
            builder.a = "subs";
            h_2 params = builder.a();
            fragment.billingClient.I(params, new PurchaseHistoryListener(this));
        } else {
            // On failure a different message is posted, and purchase history is not loaded.
            fragment.messageHandler.sendEmptyMessage(2);
        }
    }
}

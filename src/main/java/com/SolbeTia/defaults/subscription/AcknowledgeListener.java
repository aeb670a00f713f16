/*
 * Turns a billing result into an empty message on the subscription screen's messageHandler, and
 * the screen decides there what to show.
 */
package com.SolbeTia.defaults.subscription;

import app.adapter.PurchaseResultListener;

import com.SolbeTia.defaults.subscription.SubscriptionFragment;
import com.android.billingclient.api.BillingResult;

/**
 * Tells the subscription screen whether a purchase was acknowledged (8) or not (9).
 */
public final class AcknowledgeListener implements PurchaseResultListener {
    public final SubscriptionFragment fragment;

    public AcknowledgeListener(SubscriptionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(BillingResult billingResult) {
        // A zero in the result's a field sends 8, and any other value sends 9.
        fragment.messageHandler.sendEmptyMessage(billingResult.a == 0 ? 8 : 9);
    }
}

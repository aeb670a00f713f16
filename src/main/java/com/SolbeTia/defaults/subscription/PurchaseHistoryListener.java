/*
 * Receives the subscription purchase history requested by ProductDetailsListener. It copies the
 * records into AppHolder.subscriptionState, sets historyLoaded, and hands the same records to a
 * PurchaseWriter together with the fragment's messageHandler and the code 1.
 */
package com.SolbeTia.defaults.subscription;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.SolbeTia.defaults.subscription.phpcallers.PurchaseWriter;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchaseHistoryRecord;
import com.android.billingclient.api.PurchaseHistoryResponseListener;

import java.util.ArrayList;
import java.util.List;

import app.compat.SubscriptionState;
import common.AppHolder;

public final class PurchaseHistoryListener implements PurchaseHistoryResponseListener {

    @NonNull public final ProductDetailsListener owner;

    public PurchaseHistoryListener(@NonNull ProductDetailsListener owner) {
        this.owner = owner;
    }

    @Override
    public void onPurchaseHistory(@NonNull BillingResult billingResult, @Nullable List<PurchaseHistoryRecord> purchasesList) {
        // A nonzero result or a null list is ignored: the earlier history and historyLoaded stay
        // as they were, and the fragment gets no message.
        if (billingResult.a == 0 && purchasesList != null) {
            SubscriptionState state = AppHolder.subscriptionState;
            ((ArrayList) state.purchaseHistory).clear();
            ((ArrayList) state.purchaseHistory).addAll(purchasesList);
            state.historyLoaded = Boolean.TRUE;
            //send purchases to server
            new PurchaseWriter(purchasesList, owner.fragment.messageHandler, 1).start2();
        }
    }
}

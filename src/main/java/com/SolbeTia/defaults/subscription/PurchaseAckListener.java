/*
 * Goes through the purchases returned by the subs query started in BillingSetupListener. It asks
 * the fragment to acknowledge each purchase whose acknowledged flag in purchase.c is false and
 * whose a() string is non-empty.
 */
package com.SolbeTia.defaults.subscription;

import androidx.annotation.NonNull;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.List;

public final class PurchaseAckListener implements PurchasesResponseListener {
    @NonNull
    public final SubscriptionFragment fragment;

    public PurchaseAckListener(@NonNull SubscriptionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPurchases(@NonNull List purchaseList) {
        for (Purchase purchase : (List<Purchase>) purchaseList) {
            try {
                // optBoolean defaults to true, so a purchase with no acknowledged entry counts as
                // acknowledged and is skipped.
                if (!purchase.c.optBoolean("acknowledged", true)) {
                    @NonNull String tmpToken = purchase.a();
                    if (tmpToken.length() > 0) { //not acknowledged yet
                        fragment.acknowledgePurchase(purchase);
                    }
                }
            } catch (Exception exc) {
                // Each purchase has its own try block, so a failing entry is recorded to
                // Crashlytics and the loop goes on with the rest.
                FirebaseCrashlytics.getInstance().recordException(exc);
            }
        }
    }
}

// Stand-in for Play Billing's ProxyBillingActivity. The store's purchase sheet is not rebuilt: the user pays
// nothing here, so the flow ends cancelled unless a test's own call has put a purchase of that product in the store.
package com.android.billingclient.api;

import android.app.Activity;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public class ProxyBillingActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Never opens the store's sheet; the outcome comes only from BillingClientImpl's static
        // purchases list.
        BillingClientImpl client = BillingClientImpl.launching;
        List<Purchase> bought = new ArrayList<>();
        for (Purchase purchase : BillingClientImpl.purchases) {
            if (purchase.c.optString("productId").equals(client.launchedProduct)) {
                bought.add(purchase);
            }
        }
        if (bought.isEmpty()) {
            client.S(BillingResult.of(1, "User canceled."));
        } else {
            client.listener.l(f_2.a, bought);
        }
        finish();
    }
}

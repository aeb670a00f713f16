package app.callbacks;

import appstate.AppHolder;

import billing.ProductDetailsCallback;
import billing.PurchaseHistoryQuery;

import com.SolbeTia.wordgame.MainActivity;

import java.util.ArrayList;

import app.compat.SubscriptionState;

public final class SubscriptionDetailsListener implements ProductDetailsCallback {
    public final MainActivity activity;

    public SubscriptionDetailsListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onProductDetails(com.android.billingclient.api.c_2 billingResult, ArrayList skuDetailsList) {
        if (billingResult.a == 0) {
            SubscriptionState statusInfo = AppHolder.subscriptionState;
            statusInfo.productDetails.clear();
            statusInfo.productDetails.addAll(skuDetailsList);
            activity.productDetailsList.addAll(skuDetailsList);
            PurchaseHistoryQuery.Builder queryBuilder = new PurchaseHistoryQuery.Builder();
            queryBuilder.productType = "subs";
            activity.billingClient.I(queryBuilder.build(), new PurchaseHistoryListener(this));
        }
    }
}

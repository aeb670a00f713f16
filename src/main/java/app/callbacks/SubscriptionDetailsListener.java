/*
 * Takes the product details for the subscription ids, then asks for purchase history. It passes
 * itself to PurchaseHistoryListener so that listener can reach the activity. If billingResult.a is
 * not 0, the chain stops here.
 */
package app.callbacks;

import common.AppHolder;

import com.SolbeTia.wordgame.MainActivity;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.QueryPurchaseHistoryParams;

import java.util.ArrayList;

import app.compat.SubscriptionState;

public final class SubscriptionDetailsListener implements ProductDetailsResponseListener {
    public final MainActivity activity;

    public SubscriptionDetailsListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onProductDetails(BillingResult billingResult, ArrayList skuDetailsList) {
        if (billingResult.a == 0) {
            SubscriptionState statusInfo = AppHolder.subscriptionState;
            statusInfo.productDetails.clear();
            statusInfo.productDetails.addAll(skuDetailsList);
            // Unlike the shared list, this one is appended to without clearing, so each successful
            // callback adds its entries again.
            activity.productDetailsList.addAll(skuDetailsList);
            QueryPurchaseHistoryParams.Builder queryBuilder = new QueryPurchaseHistoryParams.Builder();
            queryBuilder.productType = "subs";
            activity.billingClient.I(queryBuilder.build(), new PurchaseHistoryListener(this));
        }
    }
}

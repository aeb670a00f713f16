/*
 * Starts the subscription queries once the billing client finishes setup, and keeps
 * AppHolder.subscriptionState.billingClient in step with the connection. When billingResult.a is
 * 0, it builds four subscription product entries. It then asks for current purchases through
 * PurchaseAcknowledgeListener and for product details through SubscriptionDetailsListener, which
 * in turn asks for purchase history. The client is published to the shared state only after both
 * requests are sent. Any other result, or a disconnect, sets it to null, so other code can treat
 * null as not connected.
 */
package app.callbacks;

import common.AppHolder;

import com.SolbeTia.wordgame.MainActivity;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;

import java.util.ArrayList;

public final class BillingSetupListener implements BillingClientStateListener {

    public final MainActivity activity;

    public BillingSetupListener(MainActivity activity) {
        this.activity = activity;
    }


    @Override
    public final void onSetupFinished(BillingResult billingResult) {
        // Any other value takes the else branch, and no client is published.
        if (billingResult.a == 0) {
            MainActivity activity = this.activity;
            // Entries are added in the order subs_1_month, subs_3_month, subs_6_month,
            // subs_12_month, and every entry uses the type string subs.
            ArrayList<QueryProductDetailsParams.Product> skuList = new ArrayList<>();
            QueryProductDetailsParams.Product.Builder oneMonthBuilder = new QueryProductDetailsParams.Product.Builder();
            oneMonthBuilder.b = "subs";
            oneMonthBuilder.a = "subs_1_month";
            QueryProductDetailsParams.Product oneMonth = oneMonthBuilder.a();
            QueryProductDetailsParams.Product.Builder twoMonthBuilder = new QueryProductDetailsParams.Product.Builder();
            twoMonthBuilder.b = "subs";
            twoMonthBuilder.a = "subs_3_month";
            QueryProductDetailsParams.Product twoMonth = twoMonthBuilder.a();
            QueryProductDetailsParams.Product.Builder sixMonthBuilder = new QueryProductDetailsParams.Product.Builder();
            sixMonthBuilder.b = "subs";
            sixMonthBuilder.a = "subs_6_month";
            QueryProductDetailsParams.Product sixMonth = sixMonthBuilder.a();
            QueryProductDetailsParams.Product.Builder twelveMonthBuilder = new QueryProductDetailsParams.Product.Builder();
            twelveMonthBuilder.b = "subs";
            twelveMonthBuilder.a = "subs_12_month";
            QueryProductDetailsParams.Product twelveMonth = twelveMonthBuilder.a();
            skuList.add(oneMonth);
            skuList.add(twoMonth);
            skuList.add(sixMonth);
            skuList.add(twelveMonth);
            QueryPurchasesParams.Builder purchaseHistoryBuilder = new QueryPurchasesParams.Builder();
            purchaseHistoryBuilder.productType = "subs";
            // Existing purchases of type subs go to PurchaseAcknowledgeListener, which
            // acknowledges the ones not yet acknowledged.
            activity.billingClient.P(new QueryPurchasesParams(purchaseHistoryBuilder), new PurchaseAcknowledgeListener(activity));
            QueryProductDetailsParams.Builder billingSubDetailsBuilder = new QueryProductDetailsParams.Builder();
            billingSubDetailsBuilder.a(skuList);
            activity.billingClient.O(new QueryProductDetailsParams(billingSubDetailsBuilder), new SubscriptionDetailsListener(activity));
            AppHolder.subscriptionState.billingClient = activity.billingClient;
        } else {
            AppHolder.subscriptionState.billingClient = null;
        }
    }

    @Override
    public final void onDisconnected() {
        // Clears the shared reference, so nothing keeps using this client after the connection
        // drops.
        AppHolder.subscriptionState.billingClient = null;
    }

}

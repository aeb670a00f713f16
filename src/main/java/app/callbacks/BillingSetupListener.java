package app.callbacks;

import appstate.AppHolder;

import billing.BillingSetupCallback;
import billing.PurchasesQuery;

import com.SolbeTia.wordgame.MainActivity;
import com.android.billingclient.api.e_2;

import java.util.ArrayList;

public final class BillingSetupListener implements BillingSetupCallback {

    public final MainActivity activity;

    public BillingSetupListener(MainActivity activity) {
        this.activity = activity;
    }


    @Override
    public final void onSetupFinished(com.android.billingclient.api.c_2 billingResult) {
        if (billingResult.a == 0) {
            MainActivity activity = this.activity;
            ArrayList<e_2.b_2> skuList = new ArrayList<>();
            e_2.b_2.a_2 oneMonthBuilder = new e_2.b_2.a_2();
            oneMonthBuilder.b = "subs";
            oneMonthBuilder.a = "subs_1_month";
            e_2.b_2 oneMonth = oneMonthBuilder.a();
            e_2.b_2.a_2 twoMonthBuilder = new e_2.b_2.a_2();
            twoMonthBuilder.b = "subs";
            twoMonthBuilder.a = "subs_2_month";
            e_2.b_2 twoMonth = twoMonthBuilder.a();
            e_2.b_2.a_2 sixMonthBuilder = new e_2.b_2.a_2();
            sixMonthBuilder.b = "subs";
            sixMonthBuilder.a = "subs_6_month";
            e_2.b_2 sixMonth = sixMonthBuilder.a();
            e_2.b_2.a_2 twelveMonthBuilder = new e_2.b_2.a_2();
            twelveMonthBuilder.b = "subs";
            twelveMonthBuilder.a = "subs_12_month";
            e_2.b_2 twelveMonth = twelveMonthBuilder.a();
            skuList.add(oneMonth);
            skuList.add(twoMonth);
            skuList.add(sixMonth);
            skuList.add(twelveMonth);
            PurchasesQuery.Builder purchaseHistoryBuilder = new PurchasesQuery.Builder();
            purchaseHistoryBuilder.productType = "subs";
            activity.billingClient.P(new PurchasesQuery(purchaseHistoryBuilder), new PurchaseAcknowledgeListener(activity));
            e_2.a_2 billingSubDetailsBuilder = new e_2.a_2();
            billingSubDetailsBuilder.a(skuList);
            activity.billingClient.O(new e_2(billingSubDetailsBuilder), new SubscriptionDetailsListener(activity));
            AppHolder.subscriptionState.billingClient = activity.billingClient;
        } else {
            AppHolder.subscriptionState.billingClient = null;
        }
    }

    @Override
    public final void onDisconnected() {
        AppHolder.subscriptionState.billingClient = null;
    }

}

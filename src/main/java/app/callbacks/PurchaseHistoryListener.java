package app.callbacks;

import appstate.AppHolder;

import billing.PurchaseHistoryCallback;

import com.SolbeTia.defaults.subscription.phpcallers.PurchaseExpireChecker;
import com.SolbeTia.defaults.subscription.phpcallers.PurchaseWriter;
import com.SolbeTia.wordgame.MainActivity;
import com.android.billingclient.api.PurchaseHistoryRecord;

import java.util.List;

import app.compat.SubscriptionState;

public final class PurchaseHistoryListener implements PurchaseHistoryCallback {
    public final SubscriptionDetailsListener subscriptionListener;

    public PurchaseHistoryListener(SubscriptionDetailsListener subscriptionListener) {
        this.subscriptionListener = subscriptionListener;
    }

    @Override
    public final void onPurchaseHistory(com.android.billingclient.api.c_2 billingResult, List<PurchaseHistoryRecord> purchaseHistoryRecordList) {
        if (billingResult.a == 0 && purchaseHistoryRecordList != null) {
            SubscriptionState billingStatus = AppHolder.subscriptionState;
            billingStatus.purchaseHistory.clear();
            billingStatus.purchaseHistory.addAll(purchaseHistoryRecordList);
            billingStatus.historyLoaded = Boolean.TRUE;
            MainActivity activity = subscriptionListener.activity;
            activity.purchaseHistoryList = purchaseHistoryRecordList;
            PurchaseExpireChecker purchaseExpireChecker = new PurchaseExpireChecker(purchaseHistoryRecordList, activity.handler, activity.subscriptionMap, null);
            if (purchaseExpireChecker.purchases.size() > 0) {
                PurchaseExpireChecker.ExpireSelectTask expireSelectTask = purchaseExpireChecker.new ExpireSelectTask();
                new Thread(expireSelectTask).start();
            }
            new PurchaseWriter(purchaseHistoryRecordList).start2();
        }
    }
}

/*
 * Stores the subscription purchase history when it arrives and starts the follow-up work on it.
 * Only when billingResult.a is 0 and the list is non-null does it refill the shared
 * SubscriptionState and hand the list to the activity. It then runs an expiry check on a
 * background thread and starts a PurchaseWriter. Otherwise the callback does nothing.
 */
package app.callbacks;

import common.AppHolder;

import com.SolbeTia.defaults.subscription.phpcallers.PurchaseExpireChecker;
import com.SolbeTia.defaults.subscription.phpcallers.PurchaseWriter;
import com.SolbeTia.wordgame.MainActivity;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchaseHistoryRecord;
import com.android.billingclient.api.PurchaseHistoryResponseListener;

import java.util.List;

import app.compat.SubscriptionState;

public final class PurchaseHistoryListener implements PurchaseHistoryResponseListener {
    public final SubscriptionDetailsListener subscriptionListener;

    public PurchaseHistoryListener(SubscriptionDetailsListener subscriptionListener) {
        this.subscriptionListener = subscriptionListener;
    }

    @Override
    public final void onPurchaseHistory(BillingResult billingResult, List<PurchaseHistoryRecord> purchaseHistoryRecordList) {
        if (billingResult.a == 0 && purchaseHistoryRecordList != null) {
            SubscriptionState billingStatus = AppHolder.subscriptionState;
            // Clearing and refilling keeps the same list object in the shared state, so anything
            // holding that reference sees only the new records, not a mix with old ones.
            billingStatus.purchaseHistory.clear();
            billingStatus.purchaseHistory.addAll(purchaseHistoryRecordList);
            billingStatus.historyLoaded = Boolean.TRUE;
            MainActivity activity = subscriptionListener.activity;
            activity.purchaseHistoryList = purchaseHistoryRecordList;
            PurchaseExpireChecker purchaseExpireChecker = new PurchaseExpireChecker(purchaseHistoryRecordList, activity.handler, activity.subscriptionMap, null);
            // The thread starts only when the checker holds at least one purchase, but the writer
            // below starts even when it holds none.
            if (purchaseExpireChecker.purchases.size() > 0) {
                PurchaseExpireChecker.ExpireSelectTask expireSelectTask = purchaseExpireChecker.new ExpireSelectTask();
                new Thread(expireSelectTask).start();
            }
            new PurchaseWriter(purchaseHistoryRecordList).start2();
        }
    }
}

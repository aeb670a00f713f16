// Stand-in for Play Billing's PurchaseHistoryResponseListener.
package com.android.billingclient.api;

import java.util.List;

public interface PurchaseHistoryResponseListener {
    void onPurchaseHistory(BillingResult result, List<PurchaseHistoryRecord> records);
}

/*
 * A plain holder for billing data that several screens share. It keeps a client reference, which
 * stays null until assigned, and two lists that are created once and filled in place.
 */
package app.compat;

import com.android.billingclient.api.BillingClientImpl;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.PurchaseHistoryRecord;

import java.util.ArrayList;
import java.util.List;

/**
 * The billing state that the screens share: the connected client, the plans and the purchase history.
 */
public class SubscriptionState {
    public BillingClientImpl billingClient;
    public final List<ProductDetails> productDetails = new ArrayList<>();
    public final List<PurchaseHistoryRecord> purchaseHistory = new ArrayList<>();
    public Boolean historyLoaded = false;
}

/*
 * A callback with one method, which receives the billing result of a purchase acknowledgement.
 */
package app.adapter;

import com.android.billingclient.api.BillingResult;

/**
 * Told the result of acknowledging a purchase.
 */
public interface PurchaseResultListener {
    void onResult(BillingResult billingResult);
}

// Stand-in for Play Billing's table of fixed results that its client reports.
package com.android.billingclient.api;

public final class f_2 {
    public static final BillingResult a = BillingResult.of(0, "");
    public static final BillingResult e = BillingResult.of(-2, "Extra params are not supported.");
    public static final BillingResult i = BillingResult.of(-1, "Service disconnected.");
    public static final BillingResult j = BillingResult.of(-3, "Timeout communicating with service.");
    public static final BillingResult k = BillingResult.of(-2, "Subscriptions are not supported.");
    public static final BillingResult m = BillingResult.of(-2, "Multi-item purchases are not supported.");
    public static final BillingResult n = BillingResult.of(-2, "Offer tokens are not supported.");
    public static final BillingResult o = BillingResult.of(-2, "ProductDetails are not supported.");
}

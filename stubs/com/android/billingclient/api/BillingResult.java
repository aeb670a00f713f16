// Stand-in for Play Billing's BillingResult: a response code (0 = OK) and a debug message.
package com.android.billingclient.api;

public class BillingResult {
    public int a;
    public String b = "";

    static BillingResult of(int code, String message) {
        BillingResult result = new BillingResult();
        result.a = code;
        result.b = message;
        return result;
    }
}

// Stand-in for the billing library's log-event factory; the app drops what it returns.
package com.google.android.gms.internal.firebase_auth_api;

import com.android.billingclient.api.BillingResult;

public final class f2_2 {
    public static String q(int reason, int operation, BillingResult result) {
        return "billing event " + reason + "/" + operation + ": " + result.a;
    }
}

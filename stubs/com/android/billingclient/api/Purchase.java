// Stand-in for Play Billing's Purchase: the purchase JSON as the store gives it.
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

public class Purchase {
    public final JSONObject c;
    public final String signature;

    public Purchase(String json, String signature) throws JSONException {
        this.c = new JSONObject(json);
        this.signature = signature;
    }

    /** The purchase token. */
    public String a() {
        // Reads purchaseToken first; Play Billing reads token first.
        return c.optString("purchaseToken", c.optString("token"));
    }
}

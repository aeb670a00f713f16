// Stand-in for Play Billing's PurchaseHistoryRecord: the record JSON and its signature.
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PurchaseHistoryRecord {
    public final JSONObject c;
    public final String b;

    public PurchaseHistoryRecord(String json, String signature) throws JSONException {
        this.c = new JSONObject(json);
        this.b = signature;
    }

    /** The purchase token. */
    public String a() {
        // Reads purchaseToken first; Play Billing reads token first.
        return c.optString("purchaseToken", c.optString("token"));
    }

    /** The product ids. */
    public List<String> b() {
        List<String> products = new ArrayList<>();
        JSONArray ids = c.optJSONArray("productIds");
        for (int i = 0; ids != null && i < ids.length(); i++) {
            products.add(ids.optString(i));
        }
        if (ids == null && c.has("productId")) {
            products.add(c.optString("productId"));
        }
        return products;
    }
}

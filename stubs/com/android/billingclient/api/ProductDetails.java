// Stand-in for Play Billing's ProductDetails of a subscription with one offer and one pricing phase.
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class ProductDetails {
    /**
     * Stays empty; Play Billing's ProductDetails parses every field from the store's JSON instead.
     */
    public final JSONObject b = new JSONObject();
    public final String c, d, e, f, g = "", h = null;
    public final List i = new ArrayList();

    ProductDetails(String productId, String title, String description, String offerToken, PricingPhase phase) {
        c = productId;
        d = "subs";
        e = title;
        f = description;
        SubscriptionOfferDetails offer = new SubscriptionOfferDetails();
        offer.a = offerToken;
        offer.b.a.add(phase);
        i.add(offer);
    }

    /** One-time purchase offer: none for a subscription. */
    public OneTimePurchaseOfferDetails a() {
        return null;
    }

    public static class OneTimePurchaseOfferDetails {
        public String a;
    }

    public static class SubscriptionOfferDetails {
        public String a;
        public final PricingPhases b = new PricingPhases();
    }

    public static class PricingPhases {
        public final List a = new ArrayList();
    }

    /** Formatted price, currency code and ISO-8601 billing period. */
    public static class PricingPhase {
        public final String a, b, c;

        PricingPhase(String price, String currency, String period) {
            a = price;
            b = currency;
            c = period;
        }
    }
}

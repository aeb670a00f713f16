// Stand-in for Play Billing's BillingFlowParams: what a purchase flow is started for.
package com.android.billingclient.api;

import java.util.ArrayList;

import com.google.android.gms.internal.play_billing.u3_2;

public class BillingFlowParams {
    public boolean a, g;
    public String b, c;
    public SubscriptionUpdateParams d;
    public u3_2 e;
    public ArrayList f;

    public static class SubscriptionUpdateParams {
        public String a, b;
        public int c;
    }

    public static class ProductDetailsParams {
        public final ProductDetails a;
        public final String b;

        public ProductDetailsParams(Builder builder) {
            a = builder.a;
            b = builder.b;
        }

        public static class Builder {
            public ProductDetails a;
            public String b;
        }
    }
}

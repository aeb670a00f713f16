// Stand-in for Play Billing's QueryPurchasesParams: the product type whose purchases are asked for.
package com.android.billingclient.api;

public class QueryPurchasesParams {
    public final String productType;

    public QueryPurchasesParams(Builder builder) {
        productType = builder.productType;
    }

    public static class Builder {
        public String productType;
    }
}

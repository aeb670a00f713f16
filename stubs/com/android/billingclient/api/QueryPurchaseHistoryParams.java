// Stand-in for Play Billing's QueryPurchaseHistoryParams: the product type whose history is asked for.
package com.android.billingclient.api;

public class QueryPurchaseHistoryParams {
    public final String productType;

    QueryPurchaseHistoryParams(Builder builder) {
        productType = builder.productType;
    }

    public static class Builder {
        public String productType;

        public QueryPurchaseHistoryParams build() {
            return new QueryPurchaseHistoryParams(this);
        }
    }
}

// Stand-in for Play Billing's QueryProductDetailsParams: the products to look up.
package com.android.billingclient.api;

import java.util.List;

public class QueryProductDetailsParams {
    final List<Product> products;

    public QueryProductDetailsParams(Builder builder) {
        products = builder.products;
    }

    public static class Builder {
        List<Product> products;

        public Builder a(List<Product> products) {
            // Accepts a null or empty list; Play Billing rejects an empty one.
            this.products = products;
            return this;
        }
    }

    public static class Product {
        final String id, type;

        Product(Builder builder) {
            id = builder.a;
            type = builder.b;
        }

        public static class Builder {
            public String a, b;

            public Product a() {
                return new Product(this);
            }
        }
    }
}

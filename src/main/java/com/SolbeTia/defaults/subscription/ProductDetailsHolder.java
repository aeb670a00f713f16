/*
 * Immutable wrapper around one non-null ProductDetails, which PurchaseMenuListener reads to build
 * the purchase it launches.
 */
package com.SolbeTia.defaults.subscription;

import androidx.annotation.NonNull;

import com.android.billingclient.api.ProductDetails;

public final class ProductDetailsHolder {
    @NonNull public final ProductDetails productDetails;

    public ProductDetailsHolder(@NonNull ProductDetails productDetails) {
        this.productDetails = productDetails;
    }
}

package com.SolbeTia.defaults.subscription;

import androidx.annotation.Nullable;

/**
 * Getters only read. Nothing in this class sets the fields.
 */
public final class PurchaseRecord {

    public final int getCopies() {
        return this.copies;
    }

    public final long getExpiry() {
        return this.expiry;
    }

    public final int getResultCode() {
        return this.resultCode;
    }

    @Nullable
    public final String getToken() {
        return this.token;
    }

    @cb.b_2("t")
    String token;
    @cb.b_2("e")
    long expiry;
    @cb.b_2("c")
    int copies;
    @cb.b_2("r")
    int resultCode;
}

/*
 * Gson-mapped record whose JSON keys t, e, c and r fill a nullable token, a long expiry, an int
 * copy count and a result code, exposed only through getters.
 */
package com.SolbeTia.defaults.subscription;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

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

    @SerializedName("t")
    String token;
    @SerializedName("e")
    long expiry;
    @SerializedName("c")
    int copies;
    @SerializedName("r")
    int resultCode;
}

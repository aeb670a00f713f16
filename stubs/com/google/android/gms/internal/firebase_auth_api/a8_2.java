// Stand-in for Tink's key parameters: key size and variant.
package com.google.android.gms.internal.firebase_auth_api;

public class a8_2 {
    public final Integer keySize;
    public final z7_2 variant;

    public a8_2(Integer keySize, z7_2 variant) {
        this.keySize = keySize;
        this.variant = variant;
    }
}

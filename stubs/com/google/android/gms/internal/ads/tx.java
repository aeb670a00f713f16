// Stand-in for AdMob's internal reward item (play-services-ads, not served): its amount.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

public class tx {
    private final int amount;

    public tx(int amount) {
        this.amount = amount;
    }

    /** getAmount */
    public int zze() throws RemoteException {
        return amount;
    }
}

// Stands in for the ads SDK's proxy to a media-content delegate in another process.
package com.google.android.gms.internal.ads;

import android.os.IBinder;
import android.os.IInterface;

public class dl extends fl implements IInterface {
    public final IBinder a;

    public dl(IBinder remote) {
        this.a = remote;
    }

    @Override
    public IBinder asBinder() {
        return a;
    }
}

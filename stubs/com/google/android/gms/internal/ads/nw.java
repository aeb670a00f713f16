// Stand-in for the ads SDK's client binder: failure and file-descriptor results.
package com.google.android.gms.internal.ads;

import android.os.ParcelFileDescriptor;
import android.os.RemoteException;

import adutil.AdErrors;

public interface nw {
    void N(AdErrors error) throws RemoteException;

    void C(ParcelFileDescriptor descriptor) throws RemoteException;
}

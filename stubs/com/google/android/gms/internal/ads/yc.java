// Stands in for the ads SDK's base binder stub: checks the caller's interface token and hands the call to b4.
package com.google.android.gms.internal.ads;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class yc extends Binder implements IInterface {
    public yc(String descriptor) {
        attachInterface(this, descriptor);
    }

    public abstract boolean b4(int code, Parcel data, Parcel reply);

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code > LAST_CALL_TRANSACTION) {
            return super.onTransact(code, data, reply, flags);
        }
        data.enforceInterface(getInterfaceDescriptor());
        return b4(code, data, reply);
    }
}

package com.google.android.gms.internal.ads;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.google.android.gms.dynamic.IObjectWrapper;

/**
 * Binder stub for INativeAdViewDelegate. b4 unmarshals transaction codes 1 to 9 and calls the
 * matching abstract method.
 */
public abstract class ll extends yc implements ml {
    public ll() {
        super("com.google.android.gms.ads.internal.formats.client.INativeAdViewDelegate");
    }

    @Override // com.google.android.gms.internal.ads.yc
    public final boolean b4(int i, Parcel parcel, Parcel parcel2) {
        switch (i) {
            case 1: {
                // Code 1 expects the string first, then the binder.
                String name = parcel.readString();
                IObjectWrapper wrapper = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
                zc_2.b(parcel);
                s1(wrapper, name);
                parcel2.writeNoException();
                return true;
            }
            case 2: {
                String name = parcel.readString();
                zc_2.b(parcel);
                IObjectWrapper wrapper = f(name);
                parcel2.writeNoException();
                // The no-exception header must precede the return value, since the caller reads
                // the header before the result.
                zc_2.e(parcel2, wrapper);
                return true;
            }
            case 3: {
                IObjectWrapper wrapper = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
                zc_2.b(parcel);
                F3(wrapper);
                parcel2.writeNoException();
                return true;
            }
            case 4:
                zzc();
                parcel2.writeNoException();
                return true;
            case 5:
                IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
                parcel.readInt();
                zc_2.b(parcel);
                parcel2.writeNoException();
                return true;
            case 6: {
                IObjectWrapper wrapper = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
                zc_2.b(parcel);
                M0(wrapper);
                parcel2.writeNoException();
                return true;
            }
            case 7: {
                IObjectWrapper wrapper = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
                zc_2.b(parcel);
                n0(wrapper);
                parcel2.writeNoException();
                return true;
            }
            case 8: {
                IBinder binder = parcel.readStrongBinder();
                fl mediaContent;
                // A null binder yields null media content. In the same process the local fl object
                // is used directly; otherwise it is wrapped in a dl proxy.
                if (binder == null) {
                    mediaContent = null;
                } else {
                    IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.IMediaContent");
                    mediaContent = localInterface instanceof fl ? (fl) localInterface : new dl(binder);
                }
                zc_2.b(parcel);
                v0(mediaContent);
                parcel2.writeNoException();
                return true;
            }
            case 9: {
                IObjectWrapper wrapper = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
                zc_2.b(parcel);
                D2(wrapper);
                parcel2.writeNoException();
                return true;
            }
            default:
                return false;
        }
    }
}

/*
 * Server side of a Binder interface: b4 reads each incoming transaction's arguments from the
 * Parcel, calls the matching abstract method, and writes a no-exception reply. Codes 1 to 9 are
 * handled and return true; any other code returns false so the caller can treat it as unknown.
 * Arguments must be read in the exact order the calling side wrote them.
 */
package com.google.android.gms.internal.ads;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.google.android.gms.dynamic.IObjectWrapper;

public abstract class ll extends yc implements ml {
    public ll() {
        super("com.google.android.gms.ads.internal.formats.client.INativeAdViewDelegate");
    }

    @Override // com.google.android.gms.internal.ads.yc
    public final boolean b4(int code, Parcel data, Parcel reply) {
        switch (code) {
            case 1: {
                // Code 1 reads a string then an object wrapper and passes them to s1 in the
                // opposite order.
                String name = data.readString();
                IObjectWrapper wrapper = IObjectWrapper.Stub.asInterface(data.readStrongBinder());
                // zc_2.b is called after the last argument is read in every case that reads
                // arguments.
                zc_2.b(data);
                s1(wrapper, name);
                reply.writeNoException();
                return true;
            }
            case 2: {
                String name = data.readString();
                zc_2.b(data);
                IObjectWrapper wrapper = f(name);
                reply.writeNoException();
                // Code 2 is the only one that returns a value: the wrapper from f is written after
                // the no-exception marker.
                zc_2.e(reply, wrapper);
                return true;
            }
            case 3: {
                IObjectWrapper wrapper = IObjectWrapper.Stub.asInterface(data.readStrongBinder());
                zc_2.b(data);
                F3(wrapper);
                reply.writeNoException();
                return true;
            }
            case 4:
                // Code 4 carries no arguments.
                zzc();
                reply.writeNoException();
                return true;
            case 5:
                IObjectWrapper.Stub.asInterface(data.readStrongBinder());
                data.readInt();
                zc_2.b(data);
                reply.writeNoException();
                return true;
            case 6: {
                IObjectWrapper wrapper = IObjectWrapper.Stub.asInterface(data.readStrongBinder());
                zc_2.b(data);
                M0(wrapper);
                reply.writeNoException();
                return true;
            }
            case 7: {
                IObjectWrapper wrapper = IObjectWrapper.Stub.asInterface(data.readStrongBinder());
                zc_2.b(data);
                n0(wrapper);
                reply.writeNoException();
                return true;
            }
            case 8: {
                IBinder binder = data.readStrongBinder();
                fl mediaContent;
                // A null binder maps to a null media content; otherwise the local object is used
                // when the binder lives in this process, and a dl proxy wraps it when not.
                if (binder == null) {
                    mediaContent = null;
                } else {
                    IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.IMediaContent");
                    mediaContent = localInterface instanceof fl ? (fl) localInterface : new dl(binder);
                }
                zc_2.b(data);
                v0(mediaContent);
                reply.writeNoException();
                return true;
            }
            case 9: {
                IObjectWrapper wrapper = IObjectWrapper.Stub.asInterface(data.readStrongBinder());
                zc_2.b(data);
                D2(wrapper);
                reply.writeNoException();
                return true;
            }
            default:
                // Unknown codes return false without touching reply.
                return false;
        }
    }
}

// Stands in for the ads SDK's native-ad view delegate interface.
package com.google.android.gms.internal.ads;

import android.os.IInterface;

import dynamic.ObjectWrapper;

public interface ml extends IInterface {
    void s1(ObjectWrapper view, String name);

    ObjectWrapper f(String name);

    void F3(ObjectWrapper wrapper);

    void zzc();

    void M0(ObjectWrapper wrapper);

    void n0(ObjectWrapper wrapper);

    void v0(fl mediaContent);

    void D2(ObjectWrapper wrapper);
}

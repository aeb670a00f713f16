// Stands in for the ads SDK's native-ad view delegate interface.
package com.google.android.gms.internal.ads;

import android.os.IInterface;

import com.google.android.gms.dynamic.IObjectWrapper;

public interface ml extends IInterface {
    void s1(IObjectWrapper view, String name);

    IObjectWrapper f(String name);

    void F3(IObjectWrapper wrapper);

    void zzc();

    void M0(IObjectWrapper wrapper);

    void n0(IObjectWrapper wrapper);

    void v0(fl mediaContent);

    void D2(IObjectWrapper wrapper);
}

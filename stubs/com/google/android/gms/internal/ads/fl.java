// Stand-in for AdMob's internal media-content delegate (play-services-ads, not served): no video.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

public class fl {
    /** the video controller delegate, none here */
    public Object zzh() throws RemoteException {
        return null;
    }

    /** whether the content has video */
    public boolean zzk() throws RemoteException {
        return false;
    }
}

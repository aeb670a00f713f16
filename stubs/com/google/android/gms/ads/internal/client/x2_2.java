// Stand-in for AdMob's internal media content (play-services-ads, not served): its delegate and video controller.
package com.google.android.gms.ads.internal.client;

import com.google.android.gms.ads.VideoController;
import com.google.android.gms.internal.ads.fl;

public final class x2_2 {
    public final fl a = new fl();
    public final VideoController b = new VideoController();
}

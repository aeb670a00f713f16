// Stand-in for AdMob's internal media content (play-services-ads, not served): its delegate and video controller.
package c5;

import com.google.android.gms.internal.ads.fl;

import w4.r_2;

public final class x2_2 {
    public final fl a = new fl();
    public final r_2 b = new r_2();
}

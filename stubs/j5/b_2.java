// Stand-in for AdMob's NativeAd (play-services-ads, not served), under the obfuscated name the code uses.
package j5;

import android.graphics.drawable.Drawable;

import c5.x2_2;

public abstract class b_2 {
    /** advertiser */
    public abstract String a();
    /** body */
    public abstract String b();
    /** call to action */
    public abstract String c();
    /** headline */
    public abstract String d();
    /** icon */
    public abstract a_2 e();
    /** media content */
    public abstract x2_2 f();
    /** price */
    public abstract String g();
    /** star rating */
    public abstract Double i();
    /** store */
    public abstract String j();

    /** The ad's image: its drawable. */
    public static class a_2 {
        public Drawable b;
    }
}

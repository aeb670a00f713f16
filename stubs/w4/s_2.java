// Stand-in for AdMob's VideoOptions (play-services-ads, not served); builder field a = start muted.
package w4;

public final class s_2 {
    public final boolean startMuted;

    public s_2(a_2 builder) {
        this.startMuted = builder.a;
    }

    public static final class a_2 {
        public boolean a;
    }
}

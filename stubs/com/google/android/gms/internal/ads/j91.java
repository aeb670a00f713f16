// Stand-in for the ads SDK's mediation rewarded adapter wrapper: immersive mode, then the adapter shows.
package com.google.android.gms.internal.ads;

public class j91 {
    public interface Adapter {
        void setImmersiveMode(boolean immersive) throws Exception;

        void r() throws Exception;
    }

    public final Adapter a;

    public j91(Adapter a) {
        this.a = a;
    }

    public void b(boolean immersive) throws zzezc {
        try {
            a.setImmersiveMode(immersive);
        } catch (Exception e) {
            throw new zzezc(e);
        }
    }
}

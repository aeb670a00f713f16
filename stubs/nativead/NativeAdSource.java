// Stand-in for AdMob's NativeAd.OnNativeAdLoadedListener (play-services-ads, not served).
package nativead;

import com.google.android.gms.internal.ads.mu;

public final class NativeAdSource {
    public interface LoadedListener {
        void onLoaded(mu nativeAd);
    }
}

// Stand-in for AdMob's AdLoader (play-services-ads, not served): no ad service; a load hands a plain native ad
// (headlined with its ad unit) to the native listener on the main thread, or fails when no ad unit is set.
package w4;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import c5.g0_2;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.internal.ads.mu;

public final class d_2 {
    private final a_2 builder;

    d_2(a_2 builder) {
        this.builder = builder;
    }

    /** loadAd */
    public void a(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (AdRequest.noFill || builder.adUnitId == null || builder.adUnitId.isEmpty()) {
                if (builder.listener != null) builder.listener.onAdFailedToLoad(new LoadAdError("no ad unit"));
                return;
            }
            if (builder.b.nativeListener != null) builder.b.nativeListener.a.onLoaded(new mu(builder.adUnitId));
            if (builder.listener != null) builder.listener.onAdLoaded();
        });
    }

    /** AdLoader.Builder */
    public static final class a_2 {
        public final g0_2 b = new g0_2();
        final String adUnitId;
        AdListener listener;

        public a_2(Context context, String adUnitId) {
            this.adUnitId = adUnitId;
        }

        /** withAdListener */
        public a_2 b(AdListener listener) {
            this.listener = listener;
            return this;
        }

        /** build */
        public d_2 a() {
            return new d_2(this);
        }
    }
}

// Stand-in for the Smaato SDK's BannerView (not served): no ad service; a load shows a plain placeholder and
// reports to the listener on the main thread, or fails when no ad space is given.
package com.smaato.sdk.banner.widget;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.smaato.sdk.banner.ad.BannerAdSize;

public class BannerView extends FrameLayout {
    private EventListener eventListener;

    public BannerView(Context context) {
        super(context);
    }

    public void setEventListener(EventListener eventListener) {
        this.eventListener = eventListener;
    }

    public void loadAd(String adSpaceId, BannerAdSize size) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adSpaceId == null || adSpaceId.isEmpty()) {
                if (eventListener != null) eventListener.onAdFailedToLoad(this, BannerError.INVALID_REQUEST);
                return;
            }
            removeAllViews();
            TextView placeholder = new TextView(getContext());
            placeholder.setText("Smaato banner");
            placeholder.setGravity(Gravity.CENTER);
            placeholder.setBackgroundColor(Color.rgb(144, 202, 249));
            placeholder.setTextColor(Color.BLACK);
            // The placeholder's height is the size's dp times the screen density, so 50 at density
            // 2.0 gives 100 px.
            addView(placeholder, new LayoutParams(LayoutParams.MATCH_PARENT, (int) (size.height * getResources().getDisplayMetrics().density)));
            if (eventListener != null) eventListener.onAdLoaded(this);
        });
    }

    public void destroy() {
        removeAllViews();
    }

    /**
     * Only onAdLoaded and onAdFailedToLoad are ever called here; the SDK view also reports
     * impressions, clicks and expiry.
     */
    public interface EventListener {
        void onAdLoaded(BannerView bannerView);

        void onAdFailedToLoad(BannerView bannerView, BannerError bannerError);

        void onAdImpression(BannerView bannerView);

        void onAdClicked(BannerView bannerView);

        void onAdTTLExpired(BannerView bannerView);
    }
}

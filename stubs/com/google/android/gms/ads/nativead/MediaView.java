// Stand-in for AdMob's native MediaView (play-services-ads, not served): holds the media content it is given.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.android.gms.ads.internal.client.x2_2;

public class MediaView extends FrameLayout {
    public x2_2 mediaContent;

    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Only stores the content; nothing is drawn, unlike AdMob.
     */
    public void setMediaContent(x2_2 mediaContent) {
        this.mediaContent = mediaContent;
    }
}

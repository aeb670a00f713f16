// Stand-in for AdMob's VideoController (play-services-ads, not served): keeps its delegate and lifecycle callbacks.
package com.google.android.gms.ads;

public final class VideoController {
    public Object delegate;
    public VideoLifecycleCallbacks callbacks;

    /** set the delegate */
    public void b(Object delegate) {
        this.delegate = delegate;
    }

    public void setVideoLifecycleCallbacks(VideoLifecycleCallbacks callbacks) {
        this.callbacks = callbacks;
    }

    public abstract static class VideoLifecycleCallbacks {
        public void onVideoEnd() {
        }
    }
}

/*
 * Video lifecycle callback whose end-of-video hook does nothing.
 */
package com.SolbeTia.wordgame.activity;

import com.google.android.gms.ads.VideoController;

public final class EmptyVideoCallback extends VideoController.VideoLifecycleCallbacks {
    @Override
    public final void onVideoEnd() {
    }
}

/*
 * Gives an ad's video controller callbacks that ignore the end of playback, while every other
 * event keeps the base class's behaviour.
 */
package com.SolbeTia.wordgame;

import com.google.android.gms.ads.VideoController;

/**
 * Implementation whose only callback does nothing.
 */
public final class EmptyVideoLifecycleCallbacks extends VideoController.VideoLifecycleCallbacks {

    @Override
    public final void onVideoEnd() {

    }

}

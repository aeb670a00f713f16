package com.SolbeTia.wordgame.activity;

import w4.r_2;

/**
 * Does nothing when called; it is set only for native ads that report video.
 */
public final class EmptyVideoCallback extends r_2.a_2 {
    @Override
    public final void a() {
    }
}

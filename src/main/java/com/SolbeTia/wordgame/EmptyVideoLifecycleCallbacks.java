package com.SolbeTia.wordgame;

import w4.r_2;

/**
 * Implementation whose only callback does nothing.
 */
public final class EmptyVideoLifecycleCallbacks extends r_2.a_2 {

    @Override
    public final void a() {

    }

}

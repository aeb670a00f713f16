/*
 * Can be passed wherever an a5.b_2 is required and no reaction to its call is wanted.
 */
package com.SolbeTia.wordgame;

/**
 * Implementation whose only callback does nothing.
 */
public final class EmptyListener implements a5.b_2 {

    @Override
    public final void a() {

    }

}

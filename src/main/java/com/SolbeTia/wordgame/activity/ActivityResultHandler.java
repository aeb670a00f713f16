package com.SolbeTia.wordgame.activity;

import androidx.activity.result.b_2;

    /**
     * Registered in GamelistActivity.onCreate as the result callback when games are launched.
     */
    public final class ActivityResultHandler implements b_2 {
        // The result of a finished game is not used.
        @Override
        public final void c(Object result) {
        }
}

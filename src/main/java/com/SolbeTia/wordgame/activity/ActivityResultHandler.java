package com.SolbeTia.wordgame.activity;

import androidx.activity.result.ActivityResultCallback;

    /**
     * Registered in GamelistActivity.onCreate as the result callback when games are launched.
     */
    public final class ActivityResultHandler implements ActivityResultCallback {
        // The result of a finished game is not used.
        @Override
        public final void onActivityResult(Object result) {
        }
}

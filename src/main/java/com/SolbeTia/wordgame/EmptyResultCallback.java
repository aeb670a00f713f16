/*
 * Raw ActivityResultCallback that ignores every result delivered to it.
 */
package com.SolbeTia.wordgame;

public final class EmptyResultCallback implements androidx.activity.result.ActivityResultCallback {

    @Override
    public final void onActivityResult(Object o) {
    }

}

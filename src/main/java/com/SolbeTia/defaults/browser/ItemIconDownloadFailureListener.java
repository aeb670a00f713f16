/*
 * Ends a failed task with a console line only; nothing is retried, rethrown or handed on to
 * another handler.
 */
package com.SolbeTia.defaults.browser;

import com.google.android.gms.tasks.OnFailureListener;

/**
 * Prints a fixed line to standard output; the exception itself is not printed.
 */
public final class ItemIconDownloadFailureListener implements OnFailureListener {
    @Override
    public void onFailure(Exception e) {
        System.out.println("errro");
    }
}

/*
 * A failed task is answered with a console line alone; no further handling, retry or rethrow
 * happens.
 */
package com.SolbeTia.defaults.browser;

import com.google.android.gms.tasks.OnFailureListener;

/**
 * Failure handler that prints a fixed line to standard output; the exception is not printed.
 */
public final class ListIconMetadataFailureListener implements OnFailureListener {
    @Override
    public void onFailure(Exception e) {
        System.out.println("error");
    }
}

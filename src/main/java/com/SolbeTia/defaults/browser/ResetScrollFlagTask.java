/*
 * Runnable whose only effect is to set the activity's scrollFlag back to false when it runs.
 */
package com.SolbeTia.defaults.browser;

public final class ResetScrollFlagTask implements Runnable {

    public final BActivity activity;

    public ResetScrollFlagTask(BActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.scrollFlag = false;
    }
}

// Stand-in for the ads SDK's follow-up runnable: kind 10 lets the signal collector start again.
package tasks;

import com.google.android.gms.internal.ads.ft0;

public class TaggedRunnable implements Runnable {
    public final ft0 tracker;
    public final int kind;

    public TaggedRunnable(ft0 tracker, int kind) {
        this.tracker = tracker;
        this.kind = kind;
    }

    @Override
    public void run() {
        synchronized (tracker) {
            tracker.b = false;
        }
    }
}

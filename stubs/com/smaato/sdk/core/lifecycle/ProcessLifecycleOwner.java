// Stands in for the Smaato SDK's process lifecycle: tells its observers on the given handler.
package com.smaato.sdk.core.lifecycle;

import android.os.Handler;

public class ProcessLifecycleOwner extends Lifecycle {
    public static void b(ProcessLifecycleOwner owner, Handler handler) {
        handler.post(() -> {
            for (Observer observer : owner.observers) {
                notifyObserver(owner, observer);
            }
        });
    }
}

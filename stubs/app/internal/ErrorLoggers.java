// Stand-in for Firebase In-App Messaging's "service fetch error" log step.
package app.internal;

import android.util.Log;

import io.reactivex.functions.Consumer;

public class ErrorLoggers implements Consumer<Throwable> {
    public final int kind;

    public ErrorLoggers(int kind) {
        this.kind = kind;
    }

    @Override
    public void accept(Throwable error) {
        Log.w("FIAM.Headless", "Service fetch error: " + error.getMessage());
    }
}

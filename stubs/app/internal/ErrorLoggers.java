// Stand-in for Firebase In-App Messaging's error log steps: kind 0 the impression-store read, others the service fetch.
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
        Log.w("FIAM.Headless", (kind == 0 ? "Impressions store read fail: " : "Service fetch error: ") + error.getMessage());
    }
}

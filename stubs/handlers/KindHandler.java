// Stand-in for a Firebase library's merged lambda class; kind 4 is Remote Config's "ignore the fetch result",
// kind 1 In-App Messaging's "log a failed engagement upload".
package handlers;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import android.util.Log;

import com.google.android.datatransport.TransportScheduleCallback;

public final class KindHandler implements SuccessContinuation<Object, Void>, TransportScheduleCallback {

    public final int kind;

    public KindHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public void onSchedule(Exception error) {
        if (error != null) {
            Log.w("FIAM.Headless", "Engagement event not sent", error);
        }
    }

    @Override
    public Task<Void> then(Object result) {
        return Tasks.forResult(null);
    }
}

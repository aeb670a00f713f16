// Stand-in for a Firebase library's merged lambda class; kind 4 is Remote Config's "ignore the fetch result".
package handlers;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class KindHandler implements SuccessContinuation<Object, Void> {

    public final int kind;

    public KindHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public Task<Void> then(Object result) {
        return Tasks.forResult(null);
    }
}

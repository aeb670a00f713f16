// Stand-in for Firebase Messaging's bind-fallback continuation: kind 3 reports 403 once the intent was sent.
package app.continuations;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

public class FallbackContinuation implements Continuation {
    public final int kind;

    public FallbackContinuation(int kind) {
        this.kind = kind;
    }

    @Override
    public Object then(Task task) {
        return 403;
    }
}

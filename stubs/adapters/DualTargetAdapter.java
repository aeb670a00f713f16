// Stands in for Firebase In-App Messaging's merged lambdas: kind 1 the rate-limit filter (passes each campaign
// on), kind 2 a task's outcome handed to a Maybe on the executor.
package adapters;

import com.google.android.gms.tasks.Task;

import io.reactivex.Maybe;
import io.reactivex.MaybeEmitter;
import io.reactivex.MaybeOnSubscribe;
import io.reactivex.functions.Function;

import java.util.concurrent.Executor;

public class DualTargetAdapter implements Function<Object, Maybe<Object>>, MaybeOnSubscribe<Object> {
    public final int kind;
    public final Object first;
    public final Object second;

    public DualTargetAdapter(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Maybe<Object> apply(Object campaign) {
        return Maybe.just(campaign);
    }

    @Override
    public void subscribe(MaybeEmitter<Object> emitter) {
        Task<Object> task = (Task<Object>) first;
        task.addOnSuccessListener((Executor) second, result -> {
            emitter.onSuccess(result);
        });
        task.addOnFailureListener(emitter::onError);
    }
}

// Stand-in for play-services Tasks' Task: a result or a failure, handed to listeners once it is set (on the setting thread).
package com.google.android.gms.tasks;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public abstract class Task<TResult> {

    private boolean complete;
    private TResult result;
    private Exception exception;
    private final List<OnSuccessListener<? super TResult>> successListeners = new ArrayList<>();
    private final List<OnFailureListener> failureListeners = new ArrayList<>();

    public Task<TResult> addOnSuccessListener(OnSuccessListener<? super TResult> listener) {
        // When the task is already complete, the listener runs at once on the adding thread; Play
        // services would post it to the main thread.
        if (!complete) successListeners.add(listener);
        else if (exception == null) listener.onSuccess(result);
        return this;
    }

    public Task<TResult> addOnFailureListener(OnFailureListener listener) {
        if (!complete) failureListeners.add(listener);
        else if (exception != null) listener.onFailure(exception);
        return this;
    }

    public Task<TResult> addOnCompleteListener(OnCompleteListener<TResult> listener) {
        addOnSuccessListener(result -> listener.onComplete(this));
        return addOnFailureListener(e -> listener.onComplete(this));
    }

    /** The task of the continuation, run on the executor once this task succeeds; fails as this one does. */
    public <R> Task<R> onSuccessTask(Executor executor, SuccessContinuation<? super TResult, R> continuation) {
        TaskCompletionSource<R> next = new TaskCompletionSource<>();
        addOnSuccessListener(result -> executor.execute(() -> {
            try {
                continuation.then(result).addOnSuccessListener(next::setResult).addOnFailureListener(next::setException);
            } catch (Exception e) {
                next.setException(e);
            }
        }));
        addOnFailureListener(next::setException);
        return next.getTask();
    }

    public Task<TResult> addOnSuccessListener(Executor executor, OnSuccessListener<? super TResult> listener) {
        return addOnSuccessListener(result -> executor.execute(() -> listener.onSuccess(result)));
    }

    /** The task of the continuation's value, run on the executor once this task completes either way. */
    public <R> Task<R> continueWith(Executor executor, Continuation<TResult, R> continuation) {
        TaskCompletionSource<R> next = new TaskCompletionSource<>();
        addOnCompleteListener(task -> executor.execute(() -> {
            try {
                next.setResult(continuation.then(task));
            } catch (Exception e) {
                next.setException(e);
            }
        }));
        return next.getTask();
    }

    /** The result; the failure itself is thrown when it is of the given type. */
    public <X extends Throwable> TResult getResult(Class<X> type) throws X {
        // An incomplete task, or a failure of another type, returns result (null) here, where Play
        // services throws instead.
        if (type.isInstance(exception)) {
            throw type.cast(exception);
        }
        return result;
    }

    public boolean isComplete() {
        return complete;
    }

    public boolean isSuccessful() {
        return complete && exception == null;
    }

    /**
     * Gives null for an incomplete or failed task, where Play services throws
     * IllegalStateException or RuntimeExecutionException.
     */
    public TResult getResult() {
        return result;
    }

    public Exception getException() {
        return exception;
    }

    /** Completes the task once: with the result when exception is null, else with the failure. */
    protected void complete(TResult result, Exception exception) {
        if (complete) return;
        this.complete = true;
        this.result = result;
        this.exception = exception;
        if (exception == null) for (OnSuccessListener<? super TResult> l : successListeners) l.onSuccess(result);
        else for (OnFailureListener l : failureListeners) l.onFailure(exception);
        successListeners.clear();
        failureListeners.clear();
    }
}

// Stand-in for play-services Tasks' TaskCompletionSource: makes a Task and sets its outcome.
package com.google.android.gms.tasks;

public class TaskCompletionSource<TResult> {

    private final Task<TResult> task = new Task<TResult>() { };

    public Task<TResult> getTask() {
        return task;
    }

    public void setResult(TResult result) {
        // Completing twice is ignored here; Play services throws.
        task.complete(result, null);
    }

    public void setException(Exception e) {
        task.complete(null, e);
    }
}

// Stand-in for Firebase Storage's TaskListenerImpl: adds listeners of one kind to a storage task.
package com.google.firebase.storage;

import android.app.Activity;

import java.util.concurrent.Executor;
import java.util.function.Consumer;

public class TaskListenerImpl<L> {

    private final Consumer<L> register;

    TaskListenerImpl(Consumer<L> register) {
        this.register = register;
    }

    /** The listener runs on the thread that completes the task; this stand-in takes no activity or executor. */
    public void addListener(Activity activity, Executor executor, L listener) {
        if (activity != null || executor != null) {
            throw new UnsupportedOperationException("activity or executor");
        }
        register.accept(listener);
    }
}

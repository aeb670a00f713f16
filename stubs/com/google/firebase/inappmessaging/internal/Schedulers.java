// Stands in for Firebase In-App Messaging's Schedulers.
package com.google.firebase.inappmessaging.internal;

import io.reactivex.Scheduler;

public class Schedulers {
    public final Scheduler ioScheduler;

    public Schedulers(Scheduler ioScheduler) {
        this.ioScheduler = ioScheduler;
    }
}

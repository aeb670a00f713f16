// Stand-in for the ads SDK's futures helper: a future that fails with a timeout unless the source completes first.
package com.google.android.gms.internal.ads;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class ti {
    public static ym1 x(Object source, long timeout, TimeUnit unit, Object scheduler) {
        ym1 result = new ym1();
        ((CompletableFuture<?>) source).whenComplete((value, error) -> {
            if (error == null) {
                result.complete(value);
            } else {
                result.completeExceptionally(error);
            }
        });
        ((ScheduledExecutorService) scheduler).schedule(
                () -> result.completeExceptionally(new TimeoutException("Timed out")), timeout, unit);
        return result;
    }
}

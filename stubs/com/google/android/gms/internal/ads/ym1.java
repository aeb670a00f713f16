// Stand-in for the ads SDK's ListenableFuture.
package com.google.android.gms.internal.ads;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;

public class ym1 extends CompletableFuture<Object> {
    public void f(Runnable listener, Executor executor) {
        whenCompleteAsync((value, error) -> listener.run(), executor);
    }
}

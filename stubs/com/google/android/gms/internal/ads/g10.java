// Stand-in for the ads SDK's executors.
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;

public class g10 {
    public static final Executor f = Runnable::run;
}

/*
 * Serves two roles depending on the constructor used. Built with an uploader, it is a critical
 * section that records a transport context's next call time as the clock's current time plus
 * delayMillis. Built with a fetch handler, it is a task continuation that forwards the long value,
 * the incoming task and the header map to the handler.
 */
package app.inappmessaging;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;

import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.datatransport.runtime.TransportContext;

import java.util.HashMap;
import java.util.Map;

public final class DelayedFetchTask implements SynchronizationGuard.CriticalSection, Continuation {
    /**
     * In the fetch-handler role, this holds the minimum fetch interval exactly as passed to the
     * second constructor, forwarded without conversion.
     */
    public final long delayMillis;
    public final Object primary;
    public final Object secondary;

    public DelayedFetchTask(Uploader uploader, TransportContext transportContext, long delayMillis) {
        this.primary = uploader;
        this.secondary = transportContext;
        this.delayMillis = delayMillis;
    }

    @Override
    public final Object execute() {
        Uploader uploader = (Uploader) this.primary;
        TransportContext transportContext = (TransportContext) this.secondary;
        // For example, a clock reading of 1000 with a delay of 500 records 1500.
        long nextCallTime = uploader.clock.getTime() + this.delayMillis;
        uploader.eventStore.recordNextCallTime(nextCallTime, transportContext);
        return null;
    }

    @Override
    public final Object then(Task task) {
        ConfigFetchHandler fetchHandler = (ConfigFetchHandler) this.primary;
        return fetchHandler.fetchIfCacheExpiredAndNotThrottled(this.delayMillis, task, (Map) this.secondary);
    }

    public DelayedFetchTask(ConfigFetchHandler fetchHandler, long minimumFetchIntervalInSeconds, HashMap customHeaders) {
        this.primary = fetchHandler;
        this.delayMillis = minimumFetchIntervalInSeconds;
        this.secondary = customHeaders;
    }
}

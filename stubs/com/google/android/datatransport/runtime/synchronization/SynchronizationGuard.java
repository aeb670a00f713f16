// Stands in for datatransport's SynchronizationGuard and the critical sections run under the store's lock.
package com.google.android.datatransport.runtime.synchronization;

public interface SynchronizationGuard {
    /**
     * The guard declares no runCriticalSection, unlike datatransport's.
     */
    interface CriticalSection<T> {
        T execute();
    }
}

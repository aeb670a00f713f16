// Stand-in for datatransport's SynchronizationGuard and the critical sections run under the store's lock.
package app.synchronization;

public interface SynchronizationGuard {
    interface CriticalSection {
        Object execute();
    }
}

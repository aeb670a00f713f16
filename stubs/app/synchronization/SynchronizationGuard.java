// Stand-in for datatransport's SynchronizationGuard: runs a critical section under the store's lock.
package app.synchronization;

public interface SynchronizationGuard {
    <T> T runCriticalSection(CriticalSection section);

    interface CriticalSection {
        Object execute();
    }
}

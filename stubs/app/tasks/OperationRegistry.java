// Stand-in for a Google library's registry of pending operations.
package app.tasks;

import java.util.HashSet;
import java.util.Set;

public class OperationRegistry {
    public static final OperationRegistry shared = new OperationRegistry();
    public final Set<PendingOperation> pending = new HashSet<>();

    public synchronized boolean remove(PendingOperation operation) {
        return pending.remove(operation);
    }
}

// Stand-in for a Google library's pending operation and its failure.
package app.tasks;

import java.util.HashMap;
import java.util.HashSet;

public class PendingOperation {
    public static final HashMap<Integer, HashSet<Integer>> codeGroups = new HashMap<>();

    public static class Failure {
        private final Exception exception;

        public Failure(Exception exception) {
            this.exception = exception;
        }

        public Exception getException() {
            return exception;
        }
    }
}

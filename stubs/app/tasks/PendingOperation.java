// Stand-in for a Google library's pending operation and its failure.
package app.tasks;

public class PendingOperation {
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

// Stand-in for a Google library's dispatcher of pending-operation failures.
package app.tasks;

public class OperationDispatcher {
    public interface FailureHandler {
        void handleFailure(Object listener, PendingOperation.Failure failure);
    }
}

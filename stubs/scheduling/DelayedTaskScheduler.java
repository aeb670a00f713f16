// Stands in for the Smaato SDK's delayed task scheduler: the task it has posted.
package scheduling;

public class DelayedTaskScheduler {
    public Runnable pendingTask;
}

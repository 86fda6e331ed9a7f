/*
 * Base for queued work: a Runnable carrying a mutable submission time and task context, whose mode
 * WorkQueue reads to count blocking tasks.
 */
package app.dispatch;

public abstract class Task2 implements Runnable {
    public long submissionTime;
    public TaskContext taskContext;

    public Task2(long submissionTime, TaskContext taskContext) {
        this.submissionTime = submissionTime;
        this.taskContext = taskContext;
    }

    public Task2() {
        this(0L, SchedulerConstants.NON_BLOCKING_TASK_CONTEXT);
    }
}

/*
 * Task2 that wraps a plain Runnable, runs it, and then notifies its task context through afterTask
 * even when the block throws.
 */
package app.dispatch;

import lh.d0;

public final class RunnableTask extends Task2 {

    public final Runnable block;

    public RunnableTask(Runnable runnable, long submissionTime, TaskContext taskContext) {
        super(submissionTime, taskContext);
        this.block = runnable;
    }

    @Override // java.lang.Runnable
    public void run() {
        try {
            this.block.run();
        } finally {
            this.taskContext.afterTask();
        }
    }

    @Override // java.lang.Object
    public String toString() {
        // Text is shaped as Task[SimpleName@X, submissionTime, taskContext], where X is what d0.a
        // returns for the block.
        return a3.a_2.l("Task[").append(this.block.getClass().getSimpleName()).append('@').append(d0.a(this.block)).append(", ").append(this.submissionTime).append(", ").append(this.taskContext).append(']').toString();
    }
}

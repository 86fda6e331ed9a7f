/*
 * u0_2 dispatcher that owns one CoroutineScheduler built from its constructor arguments; k hands
 * every block to it with the non-blocking task context.
 */
package app.dispatch;

import lh.u0_2;
import ug.f;

public class ThreadPoolDispatcher extends u0_2 {
    public CoroutineScheduler scheduler;

    public ThreadPoolDispatcher(int corePoolSize, int maxPoolSize, long keepAliveTime, String schedulerName) {
        this.scheduler = new CoroutineScheduler(corePoolSize, maxPoolSize, keepAliveTime, schedulerName);
    }

    @Override
    public final void k(f context, Runnable block) {
        this.scheduler.dispatch(block, SchedulerConstants.NON_BLOCKING_TASK_CONTEXT, false);
    }
}

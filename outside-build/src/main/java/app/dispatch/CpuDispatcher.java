/*
 * Singleton x_2 whose k passes every block to the scheduler reached through
 * DispatcherHolder.threadPoolDispatcher, tagged with the blocking task context.
 */
package app.dispatch;

import lh.x_2;
import ug.f;

public final class CpuDispatcher extends x_2 {
    public static final CpuDispatcher instance;

    static {
        CpuDispatcher cpuScheduler = new CpuDispatcher();
        instance = cpuScheduler;
    }

    @Override
    public final void k(f context, Runnable block) {
        // The context argument is unused; only the block and the blocking context reach the
        // scheduler.
        DispatcherHolder.threadPoolDispatcher.scheduler.dispatch(block, SchedulerConstants.BLOCKING_TASK_CONTEXT, false);
    }
}

/*
 * Executor and u0_2 singleton that forwards every task to one x_2 chosen at class load. That x_2
 * is either CpuDispatcher itself or an h_2 built around it. execute and k both end in that
 * delegate, and close always throws.
 */
package app.dispatch;

import java.util.concurrent.Executor;

import a.a_2;
import lh.u0_2;
import lh.x_2;
import qh.h_2;
import qh.v_2;
import ug.f;
import ug.g_2;

public final class IoDispatcher extends u0_2 implements Executor {
    public static final IoDispatcher instance = new IoDispatcher();
    public static final x_2 dispatcher;

    static {
        CpuDispatcher cpuDispatcher = CpuDispatcher.instance;
        x_2 delegate = cpuDispatcher;
        // The default handed to a_2.M0 is the larger of 64 and v_2.a: 8 gives 64, 96 gives 96.
        int processors = v_2.a;
        // Reads the parallelism from the system property, defaulting to at least 64 threads.
        int parallelism = a_2.M0("kotlinx.coroutines.io.parallelism", 64 >= processors ? 64 : processors, 0, 0, 12);
        a_2.p(parallelism);
        // Only a parallelism under MAX_POOL_SIZE gets the h_2 wrapper; otherwise calls reach
        // CpuDispatcher unwrapped.
        if (parallelism < SchedulerConstants.MAX_POOL_SIZE) {
            a_2.p(parallelism);
            delegate = new h_2(cpuDispatcher, parallelism);
        }
        dispatcher = delegate;
    }

    @Override
    public void close() {
        throw new IllegalStateException("Cannot be invoked on Dispatchers.IO".toString());
    }

    @Override // java.util.concurrent.Executor
    public void execute(Runnable runnable) {
        // Executor callers get g_2.a as the context and share the same path as direct k calls.
        k(g_2.a, runnable);
    }

    @Override
    public void k(f context, Runnable runnable) {
        dispatcher.k(context, runnable);
    }

    @Override
    public String toString() {
        return "Dispatchers.IO";
    }
}

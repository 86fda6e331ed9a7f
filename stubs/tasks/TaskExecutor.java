// Bridge: invented name of WorkManager's androidx.work.impl.utils.taskexecutor.TaskExecutor.
package tasks;

public interface TaskExecutor extends androidx.work.impl.utils.taskexecutor.TaskExecutor {
}

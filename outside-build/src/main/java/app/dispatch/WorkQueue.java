/*
 * Lock-free ring buffer of 128 slots, addressed by two ever-growing counters masked with 127, that
 * also counts tasks whose mode is 1. addTask writes at the producer index. pollTask claims the
 * slot at the consumer index by compare-and-set. tryStealAt removes a single slot in place without
 * moving either index, leaving a null hole that pollTask skips.
 */
package app.dispatch;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import java.util.concurrent.atomic.AtomicReferenceArray;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class WorkQueue {

    public final AtomicReferenceArray<Task2> buffer = new AtomicReferenceArray<>(128);
    /**
     * Number of mode-1 tasks in the buffer: raised in addTask before the write, lowered when
     * pollTask or tryStealAt removes one.
     */
    private volatile int blockingTasksInBuffer;
    private volatile int consumerIndex;
    private volatile Object lastScheduledTask;
    private volatile int producerIndex;
    public static final AtomicReferenceFieldUpdater lastScheduledTaskUpdater = AtomicReferenceFieldUpdater.newUpdater(WorkQueue.class, Object.class, "lastScheduledTask");
    public static final AtomicIntegerFieldUpdater producerIndexUpdater = AtomicIntegerFieldUpdater.newUpdater(WorkQueue.class, "producerIndex");
    public static final AtomicIntegerFieldUpdater consumerIndexUpdater = AtomicIntegerFieldUpdater.newUpdater(WorkQueue.class, "consumerIndex");
    public static final AtomicIntegerFieldUpdater blockingTasksUpdater = AtomicIntegerFieldUpdater.newUpdater(WorkQueue.class, "blockingTasksInBuffer");

    public final Task2 addTask(Task2 task) {
        // A full ring buffer hands the task back to the caller.
        if (producerIndexUpdater.get(this) - consumerIndexUpdater.get(this) == 127) {
            // With producer 130 and consumer 3 the gap is 127, so at most 127 of the 128 slots
            // fill and the caller keeps the task.
            return task;
        }
        // Counted before the write, so any task a poller or stealer can reach is already included.
        if (task.taskContext.getTaskMode() == 1) {
            blockingTasksUpdater.incrementAndGet(this);
        }
        // Producer 130 gives slot 2; the spin waits while a poller that already moved past this
        // slot has not yet cleared it.
        int slot = producerIndexUpdater.get(this) & 127;
        while (this.buffer.get(slot) != null) {
            Thread.yield();
        }
        // The ordered store puts the task in place before the producer index moves, so a poller
        // that sees the new index finds it.
        this.buffer.lazySet(slot, task);
        producerIndexUpdater.incrementAndGet(this);
        return null;
    }

    public final Task2 pollTask() {
        while (true) {
            int consumer = consumerIndexUpdater.get(this);
            if (consumer - producerIndexUpdater.get(this) == 0) {
                return null;
            }
            int slot = consumer & 127;
            // Winning the compare-and-set claims this slot for this thread; losing means another
            // poller took it, so the loop rereads both indices.
            if (consumerIndexUpdater.compareAndSet(this, consumer, consumer + 1)) {
                Task2 andSet = this.buffer.getAndSet(slot, null);
                // A null slot was already taken by tryStealAt, which leaves the index alone, so
                // the loop goes on to the next index.
                if (andSet == null) {
                    continue;
                } else {
                    if (andSet.taskContext.getTaskMode() == 1) {
                        blockingTasksUpdater.decrementAndGet(this);
                    }
                    return andSet;
                }
            }
        }
    }

    public final Task2 tryStealAt(int index, boolean blockingOnly) {
        // Index 200 maps to slot 72; any task in the buffer may be taken this way, not only the
        // oldest.
        int slot = index & 127;
        Task2 task2 = this.buffer.get(slot);
        if (task2 != null) {
            int taskMode = task2.taskContext.getTaskMode();
            // The mode test parses as (taskMode == 1) == blockingOnly: a mode-1 task is taken only
            // when blockingOnly is true, any other mode only when it is false.
            boolean removed = false;
            // Only takes the task when its blocking mode matches the requested one.
            if (taskMode == 1 == blockingOnly) {
                // Retries while the slot still holds this task; once it changes, another thread
                // got it and null is returned.
                do {
                    if (this.buffer.compareAndSet(slot, task2, null)) {
                        removed = true;
                        break;
                    }
                } while (this.buffer.get(slot) == task2);
                if (removed) {
                    if (blockingOnly) {
                        blockingTasksUpdater.decrementAndGet(this);
                    }
                    return task2;
                }
                return null;
            }
        }
        return null;
    }
}

/*
 * Runnable that loads one work spec by id through the database's n() object. When the spec is
 * found and its b() returns true, it is recorded in foregroundProcessor: put into map g under the
 * id, added to h, and then h is passed to i.b.
 */
package app.work;

import androidx.work.impl.WorkDatabase;
import androidx.work.impl.foreground.SystemForegroundDispatcher;

import t2.p_2;
import t2.q_2;
import t2.r;

public final class ForegroundWorkCheck implements Runnable {
    public final SystemForegroundDispatcher foregroundProcessor;
    public final WorkDatabase workDatabase;
    public final String workSpecId;

    public ForegroundWorkCheck(SystemForegroundDispatcher foregroundProcessor, WorkDatabase workDatabase, String workSpecId) {
        this.foregroundProcessor = foregroundProcessor;
        this.workDatabase = workDatabase;
        this.workSpecId = workSpecId;
    }

    @Override // java.lang.Runnable
    public void run() {
        q_2 workSpecDao = this.workDatabase.n();
        p_2 workSpec = ((r) workSpecDao).i(this.workSpecId);
        if (workSpec != null && workSpec.b()) {
            // All three updates run while holding the monitor of foregroundProcessor.d.
            synchronized (this.foregroundProcessor.d) {
                this.foregroundProcessor.g.put(this.workSpecId, workSpec);
                this.foregroundProcessor.h.add(workSpec);
                this.foregroundProcessor.i.b(this.foregroundProcessor.h);
            }
        }
    }
}

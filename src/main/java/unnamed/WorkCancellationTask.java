/*
 * Runnable that looks up ids for workSpecId through workDatabase.u().q and hands each one, with
 * the stored callback, to jd9.b.
 */
package unnamed;

import androidx.work.impl.WorkDatabase;

import java.util.ArrayList;

public final class WorkCancellationTask implements Runnable {
    public final e1a callback;
    public final WorkDatabase workDatabase;
    public final String workSpecId;

    public WorkCancellationTask(WorkDatabase workDatabase, String workSpecId, e1a workManager) {
        this.workDatabase = workDatabase;
        this.workSpecId = workSpecId;
        this.callback = workManager;
    }

    @Override
    public final void run() {
        // The query result is cast to ArrayList<String>, and an empty result leads to no jd9.b
        // calls.
        for (String id : (ArrayList<String>) this.workDatabase.u().q(this.workSpecId)) {
            jd9.b(this.callback, id);
        }
    }
}

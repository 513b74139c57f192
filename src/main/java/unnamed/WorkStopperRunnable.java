/*
 * Stops the work identified by processor.workSpecId on every scheduler in the list, then passes
 * the configuration, database and the same list to WorkRescheduler.reschedule.
 */
package unnamed;

import androidx.work.impl.WorkDatabase;

import java.util.List;

public final class WorkStopperRunnable implements Runnable {
    public final List workers;
    public final WorkIdentifier processor;
    public final androidx.work.Configuration configuration;
    public final WorkDatabase workDatabase;

    public WorkStopperRunnable(List list, WorkIdentifier id, androidx.work.Configuration config, WorkDatabase db) {
        this.workers = list;
        this.processor = id;
        this.configuration = config;
        this.workDatabase = db;
    }

    @Override
    public final void run() {
        List workers = this.workers;
        for (WorkScheduler scheduler : (List<WorkScheduler>) workers) {
            scheduler.stopWork(this.processor.workSpecId);
        }
        // Rescheduling runs only after every scheduler has been told to stop. It uses the same
        // scheduler list.
        WorkRescheduler.reschedule(this.configuration, this.workDatabase, workers);
    }
}

/*
 * Rewrites a stored work spec: it builds a new spec from the source spec, carries over several
 * fields from the current one and saves the result. It then replaces the tags for the id and,
 * unless keepRecord is set, makes two more database calls for that id.
 */
package unnamed;

import androidx.work.impl.WorkDatabase;

import java.util.List;
import java.util.Set;

public final class WorkUpdateTask implements Runnable {

    public final WorkDatabase database;
    public final WorkSpec currentWorkSpec;
    public final WorkSpec sourceWorkSpec;
    public final List schedulers;
    public final String workSpecId;
    public final Set tags;
    public final boolean keepRecord;

    public WorkUpdateTask(final WorkDatabase database, final WorkSpec currentWorkSpec, final WorkSpec sourceWorkSpec, final List schedulers, final String workSpecId, final Set tags, final boolean keepRecord) {
        this.database = database;
        this.currentWorkSpec = currentWorkSpec;
        this.sourceWorkSpec = sourceWorkSpec;
        this.schedulers = schedulers;
        this.workSpecId = workSpecId;
        this.tags = tags;
        this.keepRecord = keepRecord;
    }

    @Override
    public final void run() {
        final WorkDatabase workDatabase = this.database;
        final WorkSpecDao workSpecDao = workDatabase.u();
        final TagStore tagStore = workDatabase.v();
        // Field t of the current spec is carried over plus one, so 3 becomes 4; b, k, n, s, u and
        // v are copied unchanged.
        final WorkSpec updatedSpec = WorkSpec.b(this.sourceWorkSpec, null, this.currentWorkSpec.b,
                null, null,
                this.currentWorkSpec.k,
                this.currentWorkSpec.n,
                this.currentWorkSpec.s,
                this.currentWorkSpec.t + 1,
                this.currentWorkSpec.u,
                this.currentWorkSpec.v,
                12835837);
        // When the source's v is 1, the source's u replaces the copied one and v goes up by one,
        // so a copied v of 2 becomes 3.
        if (this.sourceWorkSpec.v == 1) {
            updatedSpec.u = this.sourceWorkSpec.u;
            ++updatedSpec.v;
        }
        workSpecDao.j(SchedulerUtils.wrapIfNeeded(this.schedulers, updatedSpec));
        // Existing tags for the id are removed before the new set is added, so the result is a
        // replacement rather than a merge.
        tagStore.deleteById(this.workSpecId);
        tagStore.addWithTags(this.workSpecId, this.tags);
        if (!this.keepRecord) {
            workSpecDao.d(-1L, this.workSpecId);
            workDatabase.t().a(this.workSpecId);
        }
    }
}

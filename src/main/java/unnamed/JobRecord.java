/*
 * Mutable bundle of job criteria: a state, a tag constraint with its tags, ids, dependencies, a
 * delay bound and a last run time. reset() returns it to defaults so the same object can be
 * reused.
 */
package unnamed;

import com.birbit.android.jobqueue.TagConstraint;

import java.util.ArrayList;
import java.util.HashSet;

public final class JobRecord {

    public JobRecord() {
        super();
        this.tags = new HashSet();
        this.ids = new ArrayList();
        this.dependencies = new ArrayList();
    }

    public final void reset() {
        // reset sets state to 2 and lastRunTime to Long.MIN_VALUE, while a fresh instance starts
        // both at 0. A new record and a reset one therefore differ until these fields are
        // assigned.
        this.state = 2;
        this.tagConstraint = null;
        this.tags.clear();
        this.ids.clear();
        this.dependencies.clear();
        this.delayUntil = null;
        this.lastRunTime = Long.MIN_VALUE;
    }

    public int state;
    public Long delayUntil;
    public long lastRunTime;
    public TagConstraint tagConstraint;
    public final HashSet tags;
    public final ArrayList ids;
    public final ArrayList dependencies;
}

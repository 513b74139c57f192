/*
 * A JobManager built from the given config holder; it adds nothing to its parent.
 */
package unnamed;

import com.birbit.android.jobqueue.JobManager;

public final class JobQueue extends JobManager {
    public JobQueue(ConfigHolder5 configHolder) {
        super(configHolder);
    }
}

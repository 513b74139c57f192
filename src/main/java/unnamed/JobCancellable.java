package unnamed;

import kotlinx.coroutines.Job;

/**
 * Cancels a coroutine job on request.
 */
public final class JobCancellable {
    public final Job job;

    public JobCancellable(Job job) {
        this.job = job;
    }

    public void cancel() {
        job.cancel(null);
    }
}

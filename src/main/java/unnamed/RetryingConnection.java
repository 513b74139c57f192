/*
 * Schedules connection attempts as delayed network jobs and counts them. Each call to acquire
 * raises the retry count, asks the sleeper for a delay based on the new count, and submits a task
 * that gets this instance. The count is never reset here, so at most eight attempts are submitted
 * over the object's life.
 */
package unnamed;

import com.elrefen.commons.concurrent.JobConfig;
import com.elrefen.commons.log.Logger;
import kotlin.jvm.internal.Intrinsics;

public final class RetryingConnection {
    public final JobExecutor jobDispatcher;
    public final Sleeper sleeper;
    public int retryCount;

    public RetryingConnection(JobExecutor jobDispatcher, Sleeper sleeper) {
        Intrinsics.checkNotNullParameter(jobDispatcher, "jobDispatcher");
        Intrinsics.checkNotNullParameter(sleeper, "sleeper");
        this.jobDispatcher = jobDispatcher;
        this.sleeper = sleeper;
    }

    public final void acquire(ApiConnectionTask connectionAttempt) {
        // Once the count reaches 8, later calls only log. Starting from 0, calls one to eight
        // submit attempts 1 to 8, and the ninth call returns here.
        if (this.retryCount == 8) {
            Logger.debug("ApiHighwayConnection", "not acquiring, number of retries reached");
            return;
        }
        int r = this.retryCount + 1;
        this.retryCount = r;
        Logger.debug("ApiHighwayConnection", "acquiring, number of retries is " + r);
        // The delay comes from the sleeper for the new attempt number, so the first submitted job
        // uses delayFor(1).
        JobConfig options = JobConfig.network.setDelay(sleeper.delayFor(r)).owner;
        jobDispatcher.submit(options, new RetryingConnectionTask(this, connectionAttempt));
    }
}

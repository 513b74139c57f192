/*
 * A job-queue message of type RUN_JOB_RESULT that holds a job, a result and flags; reset clears
 * only the job.
 */
package unnamed;

import com.birbit.android.jobqueue.messaging.Type;

public final class RunJobResultMessage extends JobMessage {
    public int flags;
    public com.birbit.android.jobqueue.JobHolder job;
    public Object result;

    public RunJobResultMessage() {
        super(Type.RUN_JOB_RESULT);
    }

    @Override
    public final void reset() {
        job = null;
    }
}

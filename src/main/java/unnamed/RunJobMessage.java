/*
 * Message of type RUN_JOB carrying a job holder; clear drops that reference by nulling it.
 */
package unnamed;

import com.birbit.android.jobqueue.messaging.Type;

public final class RunJobMessage extends MessageBase {
    public com.birbit.android.jobqueue.JobHolder job;

    public RunJobMessage() {
        super(Type.RUN_JOB);
    }

    @Override
    public final void clear() {
        job = null;
    }
}

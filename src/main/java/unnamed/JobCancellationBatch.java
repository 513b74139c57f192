/*
 * Holds job holders to cancel; cancelJobs makes two passes over jobs. The first pass calls each
 * job's b method, logging and ignoring anything it throws, and passes the holder to the queue's
 * g.h only when the job's h flag is set. The second pass then reports each job to the queue's
 * callback manager with true. pendingJobs and tags are not read here.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;

public final class JobCancellationBatch {
    public final ArrayList jobs = new ArrayList();
    public final ArrayList pendingJobs = new ArrayList();
    public Set<String> tags;

    public final void cancelJobs(com.birbit.android.jobqueue.JobManagerThread jobQueue) {
        Iterator iterator = this.jobs.iterator();
        while (iterator.hasNext()) {
            com.birbit.android.jobqueue.JobHolder holder = (com.birbit.android.jobqueue.JobHolder) iterator.next();
            try {
                holder.job.b();
            } catch (Throwable error) {
                JobQueueLog.error("job's on cancel has thrown an exception. Ignoring...", error);
            }
            if (holder.job.h) {
                jobQueue.g.h(holder);
            }
        }
        // Callbacks start only after the first pass has finished for every job.
        Iterator it = this.jobs.iterator();
        while (it.hasNext()) {
            com.birbit.android.jobqueue.JobHolder cancelledHolder = (com.birbit.android.jobqueue.JobHolder) it.next();
            jobQueue.callbackManager.b(cancelledHolder.job, true, cancelledHolder.p);
        }
    }
}

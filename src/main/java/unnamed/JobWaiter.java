package unnamed;

import com.birbit.android.jobqueue.JobManager;
import com.birbit.android.jobqueue.callback.JobManagerCallback;

import java.util.concurrent.CountDownLatch;

/**
 * Opens its latch once the job manager reports the job with this id added, then unregisters.
 */
public final class JobWaiter implements JobManagerCallback {
    public final JobManager manager;
    public final String jobId;
    public final CountDownLatch latch;

    public JobWaiter(JobManager manager, String jobId, CountDownLatch latch) {
        this.manager = manager;
        this.jobId = jobId;
        this.latch = latch;
    }

    @Override
    public void onJobAdded(String addedJobId) {
        if (jobId.equals(addedJobId)) {
            manager.jobManagerThread.callbackManager.remove(this);
            latch.countDown();
        }
    }
}

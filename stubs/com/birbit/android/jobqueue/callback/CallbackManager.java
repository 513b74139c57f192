// Stand-in for the job queue's callback manager (birbit jobqueue, not served): the registered
// callbacks and the deliveries waiting for the callback thread.
package com.birbit.android.jobqueue.callback;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public class CallbackManager {
    public final CopyOnWriteArrayList<JobManagerCallback> callbacks = new CopyOnWriteArrayList<>();
    public final AtomicInteger pendingCount = new AtomicInteger(0);
    public final AtomicBoolean started = new AtomicBoolean(false);
    public final LinkedBlockingQueue<String> addedJobs = new LinkedBlockingQueue<>();

    /** Queues the news of an added job for the callback thread, when anyone listens. */
    public void notifyJobAdded(String jobId) {
        if (pendingCount.get() > 0) {
            addedJobs.add(jobId);
        }
    }

    /** Delivers the next queued news to every callback; false when none came within the wait. */
    public boolean deliverNext(long waitMs) throws InterruptedException {
        String jobId = addedJobs.poll(waitMs, TimeUnit.MILLISECONDS);
        if (jobId == null) {
            return false;
        }
        for (JobManagerCallback callback : callbacks) {
            callback.onJobAdded(jobId);
        }
        return true;
    }

    /** Drops a callback that has had what it waited for. */
    public void remove(JobManagerCallback callback) {
        if (callbacks.remove(callback)) {
            pendingCount.decrementAndGet();
        }
    }
}

// Stand-in for the job queue's callback (birbit jobqueue, not served): told when a job is added.
package com.birbit.android.jobqueue.callback;

public interface JobManagerCallback {

    void onJobAdded(String jobId);
}

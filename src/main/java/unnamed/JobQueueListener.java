package unnamed;

public interface JobQueueListener {

    /**
     * Called for each job that is added to the queue.
     */
    void onJobAdded(com.birbit.android.jobqueue.JobManagerThread job);

    public interface CompletionCallback {

        void onComplete();
    }
}

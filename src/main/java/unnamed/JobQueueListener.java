package unnamed;

public interface JobQueueListener {

    /**
     * Called once by the job manager to hand over its listener for network changes.
     */
    void setListener(com.birbit.android.jobqueue.JobManagerThread listener);

    public interface CompletionCallback {

        void onComplete();
    }
}

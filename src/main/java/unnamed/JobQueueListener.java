/*
 * Callback interface called through onJobAdded with a job, plus a nested no-argument completion
 * callback.
 */
package unnamed;

public interface JobQueueListener {

    void onJobAdded(com.birbit.android.jobqueue.b job);

    public interface CompletionCallback {

        void onComplete();
    }
}

// Stand-in for the job queue's JobManagerThread (birbit jobqueue, not served): its callback manager
// and its consumer manager.
package com.birbit.android.jobqueue;

import com.birbit.android.jobqueue.callback.CallbackManager;

public class JobManagerThread {
    public final CallbackManager callbackManager = new CallbackManager();
    public final ConsumerManager consumerManager = new ConsumerManager();

    /** The network changed: the consumers are started again so jobs that wait for it can run. */
    public void onNetworkChange() {
        consumerManager.start();
    }
}

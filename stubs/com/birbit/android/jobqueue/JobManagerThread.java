// Stand-in for the job queue's internal state (birbit jobqueue, not served): its callbacks (n) and
// its consumers (k).
package com.birbit.android.jobqueue;

import com.birbit.android.jobqueue.callback.CallbackManager;

public class JobManagerThread {
    public final CallbackManager n = new CallbackManager();
    public final ConsumerManager k = new ConsumerManager();

    /** The network changed: the consumers are started again so jobs that wait for it can run. */
    public void a() {
        k.start();
    }
}

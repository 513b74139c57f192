// Stand-in for the job queue's internal state (birbit jobqueue, not served): its callbacks (n) and
// its consumers (k).
package com.birbit.android.jobqueue;

import com.birbit.android.jobqueue.callback.CallbackManager;

public class b {
    public final CallbackManager n = new CallbackManager();
    public final ConsumerManager k = new ConsumerManager();

    /**
     * The network changed: the consumers are (re)started so jobs that waited for a network run.
     */
    public void onNetworkChanged() {
        k.start();
    }
}

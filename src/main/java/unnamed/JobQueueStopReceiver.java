/*
 * On any broadcast, refreshes the host's network status from the receiving context and then tells
 * the host's listener that the network changed. Nothing happens when no listener is attached.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class JobQueueStopReceiver extends BroadcastReceiver {
    public final JobNetworkStatus host;

    public JobQueueStopReceiver(JobNetworkStatus jobNetworkStatus) {
        this.host = jobNetworkStatus;
    }

    @Override // android.content.BroadcastReceiver
    public final void onReceive(Context context, Intent intent) {
        JobNetworkStatus jobNetworkStatus = this.host;
        com.birbit.android.jobqueue.JobManagerThread listener = jobNetworkStatus.listener;
        if (listener == null) {
            return;
        }
        // The status is refreshed before notifying, so it is current when the listener is called.
        jobNetworkStatus.getNetworkStatus(context);
        listener.onNetworkChange();
    }
}

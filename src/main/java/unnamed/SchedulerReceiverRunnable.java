/*
 * Task for a thread or executor. run() takes no input and produces no result.
 */
package unnamed;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.AlarmManagerSchedulerBroadcastReceiver;

public final class SchedulerReceiverRunnable implements Runnable {
    @Override
    public final void run() {
        // Only reads the receiver's static field.
        int value = AlarmManagerSchedulerBroadcastReceiver.a;
    }
}

/*
 * Reports network availability to a job queue as 0 for none, 1 for any other connection and 2 for
 * Wi-Fi or Ethernet, and keeps the listener it is given.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.PowerManager;

public final class JobNetworkStatus implements NetworkTypeProvider2, JobQueueListener {
    public com.birbit.android.jobqueue.JobManagerThread listener;

    @Override
    public final int getNetworkStatus(Context context) {
        PowerManager powerManager = (PowerManager) context.getSystemService("power");
        // Doze mode without a battery-optimization exemption counts as no network, even when a
        // connection is active.
        if (powerManager.isDeviceIdleMode() && !powerManager.isIgnoringBatteryOptimizations(context.getPackageName())) {
            return 0;
        }
        NetworkInfo activeNetworkInfo = ((ConnectivityManager) context.getSystemService("connectivity")).getActiveNetworkInfo();
        // No active network also reports 0, so callers cannot tell this case apart from doze.
        if (activeNetworkInfo == null) {
            return 0;
        }
        // Wi-Fi (1) and Ethernet (9) give 2, any other connection gives 1
        if (activeNetworkInfo.getType() != 1 && activeNetworkInfo.getType() != 9) {
            return 1;
        }
        return 2;
    }

    /**
     * Keeps the latest listener passed in; a later call replaces it.
     */
    @Override
    public final void setListener(com.birbit.android.jobqueue.JobManagerThread listener) {
        this.listener = listener;
    }
}

package unnamed;

import android.content.Context;

/**
 * Tells the job queue the kind of network the device is on, for jobs that wait for one.
 */
public interface NetworkTypeProvider2 {
    int getNetworkStatus(Context context);
}

package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

/**
 * Network callback that refreshes the network type and then notifies the job manager, as the
 * idle-mode receiver does for broadcasts.
 */
public final class NetworkStatusCallback extends ConnectivityManager.NetworkCallback {
    public final JobNetworkStatus host;
    public final Context context;

    public NetworkStatusCallback(JobNetworkStatus host, Context context) {
        this.host = host;
        this.context = context;
    }

    @Override
    public final void onAvailable(Network network) {
        dispatchChange();
    }

    @Override
    public final void onLost(Network network) {
        dispatchChange();
    }

    @Override
    public final void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities) {
        dispatchChange();
    }

    private void dispatchChange() {
        com.birbit.android.jobqueue.JobManagerThread listener = this.host.listener;
        // Until a job manager is attached, changes are ignored.
        if (listener == null) {
            return;
        }
        this.host.getNetworkStatus(this.context);
        listener.onNetworkChange();
    }
}

/*
 * Reports the device network type as an int to a job queue, caching it for a short window. A
 * connection-monitor change forces a fresh read. setListener stores the job manager thread and
 * hooks the monitor listener, which refreshes the cache before calling onNetworkChange.
 */
package unnamed;

import android.content.Context;

import com.elrefen.messenger.core.services.ConnectionMonitor;

public final class NetworkTypeProvider implements NetworkTypeProvider2, JobQueueListener {
    public int cachedNetworkType;
    public final ConnectionMonitor connectionMonitor;
    public final ConnectionMonitor.ConnectionStatusListener connectionListener = new ConnectionMonitor.ConnectionStatusListener() {
        @Override
        public final void onConnectionChanged(boolean connected) {
            // The connected flag is ignored; until a job manager thread has been set, changes are
            // dropped.
            NetworkTypeProvider provider = NetworkTypeProvider.this;
            Object value = provider.listener.value;
            if (value != null) {
                com.birbit.android.jobqueue.JobManagerThread callback = (com.birbit.android.jobqueue.JobManagerThread) value;
                // Refreshes the cache before the callback, so a getNetworkStatus call within the
                // next 5 s returns the new type.
                provider.resolveNetworkType(true);
                callback.onNetworkChange();
            }
        }
    };
    public final TimeProvider clock;
    /**
     * Starts at 0, so the first non-forced call reads from the monitor.
     */
    public long lastCheckTime;
    public Optional<com.birbit.android.jobqueue.JobManagerThread> listener;

    public NetworkTypeProvider(ConnectionMonitor connectionMonitor, TimeProvider timeProvider) {
        this.listener = (Optional<com.birbit.android.jobqueue.JobManagerThread>) Optional.EMPTY;
        this.connectionMonitor = connectionMonitor;
        this.clock = timeProvider;
    }

    @Override
    public final int getNetworkStatus(Context context) {
        return resolveNetworkType(false);
    }

    @Override
    public final void setListener(com.birbit.android.jobqueue.JobManagerThread listener) {
        this.listener = Optional.of(listener);
        this.connectionMonitor.addListener(this.connectionListener);
    }

    // Returns the cached value for up to 5 seconds unless a refresh is forced.
    public final int resolveNetworkType(boolean force) {
        if (!force) {
            // This is only a null check on the clock; the time itself comes from
            // System.currentTimeMillis.
            this.clock.getClass();
            // Example: with the last check at 10,000 ms, a call at 15,000 returns the cached
            // value, while one at 15,001 queries the monitor again.
            if (System.currentTimeMillis() <= this.lastCheckTime + 5000) {
                return this.cachedNetworkType;
            }
        }
        ConnectionMonitor.NetworkType networkType = this.connectionMonitor.getNetworkType();
        ConnectionMonitor.NetworkType connectivityType = ConnectionMonitor.NetworkType.Wifi;
        // Wifi maps to 2, Mobile to 1, and any other type, including null, to 0.
        if (networkType == connectivityType) {
            this.cachedNetworkType = 2;
        } else if (networkType == ConnectionMonitor.NetworkType.Mobile) {
            this.cachedNetworkType = 1;
        } else {
            this.cachedNetworkType = 0;
        }
        this.clock.getClass();
        this.lastCheckTime = System.currentTimeMillis();
        return this.cachedNetworkType;
    }
}

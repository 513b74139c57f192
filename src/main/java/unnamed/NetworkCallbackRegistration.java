/*
 * Ties one connectivity listener to a lifecycle. onStart adds the listener to the shared
 * ConnectivityMonitor and registers. onStop removes it and unregisters the system network callback
 * once no listeners remain. The monitor is looked up through the application context each time,
 * and both changes happen while holding the monitor's lock.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;

public final class NetworkCallbackRegistration implements BooleanStateObserver {
    public final Context applicationContext;
    public final ConnectivityClient.ConnectivityListener callback;

    public NetworkCallbackRegistration(Context context, ConnectivityClient.ConnectivityListener connectivityListener) {
        // Keeps only the application context, not the context that was passed in, for the monitor
        // lookups.
        context = context.getApplicationContext();

        this.applicationContext = context;
        this.callback = connectivityListener;
    }

    @Override
    public final void onStart() {
        ConnectivityMonitor instance = ConnectivityMonitor.getInstance(this.applicationContext);
        ConnectivityClient.ConnectivityListener listener = this.callback;
        // Holding the monitor's lock makes adding the listener and registering a single step with
        // respect to a concurrent onStop.
        synchronized (instance) {
            instance.listeners.add(listener);
            instance.register();
        }
    }

    @Override
    public final void onStop() {
        ConnectivityMonitor instance = ConnectivityMonitor.getInstance(this.applicationContext);
        ConnectivityClient.ConnectivityListener listener = this.callback;

        synchronized (instance) {
            instance.listeners.remove(listener);
            // Unregisters only when the monitor is currently registered and this was the last
            // listener. Clearing isRegistered records that the callback is gone.
            if (instance.isRegistered && instance.listeners.isEmpty()) {
                ConnectivityMonitor.NetworkMonitor networkMonitor = instance.monitor;
                ConnectivityManager connectivityManager = (ConnectivityManager) networkMonitor.connectivityManager.get();
                ConnectivityManager.NetworkCallback networkCallback = networkMonitor.networkCallback;
                connectivityManager.unregisterNetworkCallback(networkCallback);
                instance.isRegistered = false;
            }
        }
    }

    @Override
    public final void onDestroy() {
    }
}

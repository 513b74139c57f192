/*
 * Forwards system memory-trim signals to an image loader's memory cache while that loader is still
 * reachable. It pairs this with a connectivity monitor chosen at construction. The loader is held
 * weakly. Once it has been collected, any callback calls release, which unregisters these
 * callbacks and shuts the monitor down, both at most once.
 */
package unnamed;

import kotlin.Unit;
import android.content.ComponentCallbacks2;
import android.content.Context;
import android.content.res.Configuration;
import android.net.ConnectivityManager;

import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicBoolean;

public final class NetworkAwareMemoryCallbacks implements ComponentCallbacks2 {

    public final Context context;

    public final ShutdownHandle connectivityMonitor;
    public volatile boolean connected;

    /**
     * Weak so these callbacks do not keep the loader alive; every callback checks it and releases
     * when it is gone.
     */
    public final WeakReference<RealImageLoaderRequest> owner;

    public final AtomicBoolean shutdownFlag;

    public NetworkAwareMemoryCallbacks(RealImageLoaderRequest owner, Context context, boolean networkObserverEnabled) {
        ShutdownHandle monitor;
        this.context = context;
        this.owner = new WeakReference<>(owner);
        // A disabled observer, a missing ConnectivityManager, a nonzero permission check result,
        // or a throwing observer constructor all fall back to the no-op observer.
        if (!networkObserverEnabled) {
            monitor = new NoOpNetworkObserver();
        } else {
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(ConnectivityManager.class);
            if (connectivityManager == null || ReceiverRegistry.checkPermission(context, "android.permission.ACCESS_NETWORK_STATE") != 0) {
                monitor = new NoOpNetworkObserver();
            } else {
                try {
                    // The observer is handed this object, and any exception while creating it is
                    // swallowed so construction still succeeds.
                    monitor = new ConnectivityNetworkObserver(connectivityManager, this);
                } catch (Exception unused) {
                    monitor = new NoOpNetworkObserver();
                }
            }
        }
        this.connectivityMonitor = monitor;
        // Seeded from the chosen monitor's state at construction.
        this.connected = monitor.isActive();
        this.shutdownFlag = new AtomicBoolean(false);
    }

    public final void release() {
        // getAndSet lets only the first call, even among concurrent callers, unregister and shut
        // down; later calls return at once.
        if (this.shutdownFlag.getAndSet(true)) {
            return;
        }
        this.context.unregisterComponentCallbacks(this);
        this.connectivityMonitor.shutdown();
    }

    @Override // android.content.ComponentCallbacks
    public final void onLowMemory() {
        // Low memory is treated as trim level 80, the value of
        // ComponentCallbacks2.TRIM_MEMORY_COMPLETE.
        onTrimMemory(80);
    }

    @Override // android.content.ComponentCallbacks
    public final void onConfigurationChanged(Configuration newConfig) {
        // A configuration change only serves as a chance to notice that the owner has been
        // collected.
        if (this.owner.get() == null) {
            release();
        }
    }

    @Override // android.content.ComponentCallbacks2
    public final void onTrimMemory(int level) {
        Unit result;
        RealImageLoaderRequest realImageLoaderRequest = this.owner.get();
        if (realImageLoaderRequest != null) {
            // The loader may yield no cache, in which case nothing is trimmed but the owner still
            // counts as alive.
            TrimmableCache cache = (TrimmableCache) realImageLoaderRequest.memoryCache.getValue();
            if (cache != null) {
                cache.trimMemory(level);
            }
            result = Unit.INSTANCE;
        } else {
            result = null;
        }
        // result is null only when the owner was collected, so release runs only in that case.
        if (result == null) {
            release();
        }
    }
}

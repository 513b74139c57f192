/*
 * Singleton network callback that relays connectivity changes to registered listeners. requests
 * maps each listener function to the NetworkRequest it waits on, in insertion order. The map is
 * read only while holding lock, so code that adds or removes entries should hold the same lock.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class NetworkStateCallback extends ConnectivityManager.NetworkCallback {
    public static final NetworkStateCallback INSTANCE = new NetworkStateCallback();
    public static final Object lock = new Object();
    public static final LinkedHashMap requests = new LinkedHashMap<>();

    @Override
    public final void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities) {
        Intrinsics.checkNotNullParameter(network, "network");
        Intrinsics.checkNotNullParameter(networkCapabilities, "networkCapabilities");
        LogTags logger = LogTags.get();
        int tag = WorkConstraintsTrackerKt.TAG;
        logger.getClass();
        Iterable iterable;
        // Copy the registrations under the lock; the callbacks run outside it.
        synchronized (lock) {
            iterable = CollectionJoiner.toList((Iterable) requests.entrySet());
        }
        // Each listener gets Satisfied when its own request can be met by the new capabilities,
        // and ConstraintsNotMet(7) otherwise.
        for (Map.Entry entry : (Iterable<Map.Entry>) iterable) {
            ((Function1) entry.getKey())
                    .invoke(((NetworkRequest) entry.getValue()).canBeSatisfiedBy(networkCapabilities)
                    ? ConstraintsState.Satisfied.INSTANCE
                    : new ConstraintsState.ConstraintsNotMet(7));
        }
    }

    @Override
    public final void onLost(Network network) {
        Intrinsics.checkNotNullParameter(network, "network");
        LogTags logger = LogTags.get();
        int tag = WorkConstraintsTrackerKt.TAG;
        logger.getClass();
        Iterable iterable;
        // Losing the network skips the request check: every registered listener is told its
        // constraints are not met.
        synchronized (lock) {
            iterable = CollectionJoiner.toList((Iterable) requests.keySet());
        }
        for (Function1 function1 : (Iterable<Function1>) iterable) {
            function1.invoke(new ConstraintsState.ConstraintsNotMet(7));
        }
    }
}

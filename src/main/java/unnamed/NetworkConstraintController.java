/*
 * Handles work that carries a network request by exposing its constraint state as a flow rather
 * than as a one-off check. rejects picks out such work. accepts throws for that work and returns
 * false for all other work, while create builds the flow from the given constraints and this
 * controller.
 */
package unnamed;

import android.net.ConnectivityManager;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.channels.BufferOverflow;

public final class NetworkConstraintController implements ResourceMatcher {
    public final ConnectivityManager connectivityManager;

    public NetworkConstraintController(ConnectivityManager connectivityManager) {
        this.connectivityManager = connectivityManager;
    }

    @Override // unnamed.ResourceMatcher
    public final boolean accepts(WorkSpec workSpec) {
        if (rejects(workSpec)) {
            throw new IllegalStateException("isCurrentlyConstrained() must never be called onNetworkRequestConstraintController. isCurrentlyConstrained() is called only on older platforms where NetworkRequest isn't supported");
        }
        return false;
    }

    @Override // unnamed.ResourceMatcher
    public final mr0 create(WorkConstraints workConstraints) {
        Intrinsics.checkNotNullParameter(workConstraints, "constraints");
        // -2 selects the default buffered channel capacity
        return new mr0<>(new NetworkConstraintFlow(workConstraints, this, null), EmptyCoroutineContext.INSTANCE, -2, BufferOverflow.SUSPEND);
    }

    @Override // unnamed.ResourceMatcher
    public final boolean rejects(WorkSpec workSpec) {
        Intrinsics.checkNotNullParameter(workSpec, "workSpec");
        // A spec whose network request value is non-null is the kind this controller handles.
        return workSpec.networkRequest.getValue() != null;
    }
}

package unnamed;

import com.elrefen.deferred.Promise;
import com.elrefen.deferred.StateCallback;

import kotlin.Unit;

/**
 * Forwards the final state of a promise with its two values to a three-argument lambda, marked for queued delivery.
 */
public final class QueuedStateListener<R, F> implements StateCallback<R, F>, QueuedDelivery {
    public final ContentLambda3<? super Promise.State, ? super R, ? super F, Unit> listener;

    public QueuedStateListener(ContentLambda3<? super Promise.State, ? super R, ? super F, Unit> listener) {
        this.listener = listener;
    }

    @Override
    public final void onStateChanged(Promise.State state, R resolved, F rejected) {
        this.listener.invoke(state, resolved, rejected);
    }
}

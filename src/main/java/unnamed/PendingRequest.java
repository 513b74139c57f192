package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * A request on the highway's event stream with the functions that take its decoded result and its
 * error. A request that bypasses the queue is sent before the handshake completes.
 */
public final class PendingRequest<T> implements HighwayEvent {
    public final RequestModel<T> request;
    public final Function1<Object, kotlin.Unit> onSuccess;
    public final Function1<Object, kotlin.Unit> onError;
    public final boolean bypassQueue;

    public PendingRequest(RequestModel<T> request, Function1 onSuccess, Function1 onError, boolean bypassQueue) {
        this.request = request;
        this.onSuccess = onSuccess;
        this.onError = onError;
        this.bypassQueue = bypassQueue;
    }
}

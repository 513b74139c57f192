/*
 * Funnels outgoing requests and connection-state changes for one API highway socket into a single
 * event subject, and closes that socket on demand. submitRequest pairs each request with a fresh
 * deferred and emits it as a pending request. onConnectionStateChanged emits a state holder into
 * the same subject, so consumers see both kinds of event in the order they were pushed.
 * awaitDisconnect works directly on the socket wrapper's lock and socket.
 */
package unnamed;

import com.elrefen.apiclient.core.highway.Capabilities;
import com.elrefen.apiclient.core.highway.Step;
import com.elrefen.commons.log.Logger;
import com.elrefen.deferred.Deferred2;

import io.reactivex.internal.functions.Functions;

import java.util.concurrent.atomic.AtomicReference;
import kotlin.jvm.internal.Intrinsics;

public final class ApiHighwayConnection {
    public final Capabilities capabilities;
    public final ResultProducer campaignModeObservable;
    public final MoshiJsonHolder eventMapper;
    /**
     * Shared stream for pending requests and connection-state holders; both producers call onNext
     * on it.
     */
    public final Subject eventSubject;
    public final WebSocketSender socketWrapper;
    /**
     * Starts as a disposable around an empty runnable, so it holds a no-op rather than null until
     * it is replaced.
     */
    public AtomicReference disposableRef;
    public final DeferredFactory deferredFactory;

    public ApiHighwayConnection(WebSocketSender apiHighwaySocketWrapper, DeferredFactory deferredFactory, MoshiJsonHolder socketStateToApiHighwayEventMapper, Capabilities capabilities, ResultProducer isCampaignModeEnabledObservable) {
        Intrinsics.checkNotNullParameter(apiHighwaySocketWrapper, "apiHighwaySocketWrapper");
        Intrinsics.checkNotNullParameter(deferredFactory, "deferredFactory");
        Intrinsics.checkNotNullParameter(socketStateToApiHighwayEventMapper, "socketStateToApiHighwayEventMapper");
        Intrinsics.checkNotNullParameter(capabilities, "capabilities");
        Intrinsics.checkNotNullParameter(isCampaignModeEnabledObservable, "isCampaignModeEnabledObservable");
        this.socketWrapper = apiHighwaySocketWrapper;
        this.deferredFactory = deferredFactory;
        this.eventMapper = socketStateToApiHighwayEventMapper;
        this.capabilities = capabilities;
        this.campaignModeObservable = isCampaignModeEnabledObservable;
        this.eventSubject = new Subject<>();
        this.disposableRef = new RunnableDisposable(Functions.EMPTY_RUNNABLE);
    }

    public static Deferred2 submitRequest(ApiHighwayConnection connection, RequestModel request) {
        // Throws NullPointerException when connection is null, before any deferred is created.
        connection.getClass();
        Deferred2 deferred = connection.deferredFactory.createDeferred();
        // Both callbacks capture this deferred and the request, which links the pending request to
        // the object returned to the caller.
        PendingRequest pendingRequest = new PendingRequest<>(request, new ResultHandlerFunction(0, deferred, request), new AuthCallbackAdapter2(0, deferred, request), false);
        connection.eventSubject.onNext(pendingRequest);
        return deferred;
    }

    // Closes the socket and waits up to 5 seconds for the close to be confirmed.
    public final void awaitDisconnect() {
        try {
            WebSocketSender webSocketSender = this.socketWrapper;
            synchronized (webSocketSender.lock) {
                okhttp3.WebSocket socketConnection = webSocketSender.webSocket;
                // Code 1000 is the WebSocket normal-closure code. When there is no socket, or
                // close returns false, the wait is skipped and the method returns at once.
                if (socketConnection != null && socketConnection.close(1000, null)) {
                    // wait releases the lock while blocked, so a thread synchronizing on it can
                    // notify; the method returns on notify or after 5000 ms, whichever comes
                    // first.
                    webSocketSender.lock.wait(5000L);
                }
            }
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    public final void onConnectionStateChanged(Step step) {
        Intrinsics.checkNotNullParameter(step, "step");
        Logger.verbose("ApiHighway", "Connection state updated to: " + step);
        ConnectionStateHolder connectionStateHolder = new ConnectionStateHolder(step);
        this.eventSubject.onNext(connectionStateHolder);
    }

    /**
     * The cast to a type variable erases to Throwable, so any exception, including
     * InterruptedException from wait, escapes unwrapped and undeclared; the return type only lets
     * callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

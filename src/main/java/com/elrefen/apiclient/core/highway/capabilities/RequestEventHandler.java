/*
 * Applies each HighwayEvent from the subscribed stream to one shared HighwayConnection. A
 * connection step first sets connectionState and then settles the queued and pending collections:
 * it rejects them on DISCONNECTED, prunes the queue under maintenance, and flushes the queue on
 * CONNECTED. A PendingRequest is passed to send and a ResponseEvent to handleResponse. An
 * IncomingMessage is accepted with no action, and any other event type throws. As a Kotlin
 * Function1 it returns Unit.INSTANCE.
 */
package com.elrefen.apiclient.core.highway.capabilities;

import com.elrefen.apiclient.core.highway.Step;
import com.elrefen.commons.log.Logger;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.functions.Function1;

import unnamed.ClosedConnectionError;
import unnamed.ConnectionStateHolder;
import unnamed.HighwayEvent;
import unnamed.IncomingMessage;
import unnamed.ParamChecks;
import unnamed.PendingRequest;
import unnamed.PendingResponse;
import unnamed.QueuedRequestFilter;
import unnamed.ResponseEvent;
import unnamed.UnexpectedStateException;
import kotlin.Unit;

public final class RequestEventHandler implements Function1 {
    public final HighwayConnection connection;

    public RequestEventHandler(HighwayConnection connection) {
        this.connection = connection;
    }

    @Override
    public final Object invoke(Object p1) {
        HighwayConnection highwayConnection = this.connection;
        HighwayEvent event = (HighwayEvent) p1;
        ParamChecks.requireNonNullParam(event, "event");
        // Each case sets the new state before it touches the queue, so that later send calls
        // decide from the new state.
        if (event instanceof ConnectionStateHolder) {
            Step step = ((ConnectionStateHolder) event).step;
            switch (step) {
                case DISCONNECTED:
                    highwayConnection.connectionState.set(InternalConnectionState.DISCONNECTED);
                    // Reject everything still waiting to be sent
                    synchronized (highwayConnection.queuedRequests) {
                        // Every queued request gets ClosedConnectionError through its onError, and
                        // the queue ends up empty.
                        while (!highwayConnection.queuedRequests.isEmpty()) {
                            PendingRequest pendingRequest = (PendingRequest) highwayConnection.queuedRequests.poll();
                            if (pendingRequest != null) {
                                Logger.verbose("Requests", "Rejecting queued request due to a closed connection: " + pendingRequest.request);
                                pendingRequest.onError.invoke(ClosedConnectionError.INSTANCE);
                            }
                        }
                    }
                    // Fail every request that is still awaiting a response
                    synchronized (highwayConnection.pendingRequests) {
                        LinkedHashMap pendingRequests = highwayConnection.pendingRequests;
                        // Callbacks run over a copied list, so a callback that changes the map
                        // does not disturb the loop over its entries.
                        ArrayList responses = new ArrayList<>(pendingRequests.size());
                        for (Map.Entry entry : (Set<Map.Entry>) pendingRequests.entrySet()) {
                            responses.add((PendingResponse) entry.getValue());
                        }
                        for (PendingResponse pendingResponse : (ArrayList<PendingResponse>) responses) {
                            // Requests awaiting a reply are not sent an error; each callback gets
                            // this marker string as its response body.
                            pendingResponse.callback.invoke("SOCKET_DISCONNECTED_ERROR");
                        }
                        // The map is cleared only after all callbacks have run, while the lock is
                        // still held.
                        highwayConnection.pendingRequests.clear();
                        break;
                    }
                case CONNECTED_WITHOUT_HANDSHAKE:
                    // The connection is not usable before the handshake, so new requests queue as
                    // if disconnected; unlike DISCONNECTED, nothing queued or pending is failed.
                    highwayConnection.connectionState.set(InternalConnectionState.DISCONNECTED);
                    break;
                case UNDER_MAINTENANCE_MODE:
                    highwayConnection.connectionState.set(InternalConnectionState.UNDER_MAINTENANCE);
                    synchronized (highwayConnection.queuedRequests) {
                        // Removes each queued request for which QueuedRequestFilter, built with
                        // this connection, returns true; the rest stay queued.
                        highwayConnection.queuedRequests.removeIf((new QueuedRequestFilter(highwayConnection, 0))::invoke);
                        break;
                    }
                case CONNECTED:
                    highwayConnection.connectionState.set(InternalConnectionState.CONNECTED);
                    synchronized (highwayConnection.queuedRequests) {
                        // The queue drains in FIFO order through transmit, which skips the state
                        // check; new sends that need to queue wait on this lock until the drain
                        // ends.
                        while (!highwayConnection.queuedRequests.isEmpty()) {
                            PendingRequest pendingRequest = (PendingRequest) highwayConnection.queuedRequests.poll();
                            if (pendingRequest != null) {
                                Logger.verbose("Requests", "Attempting to send queued request: " + pendingRequest.request.method);
                                highwayConnection.transmit(pendingRequest);
                            }
                        }
                        break;
                    }
                default:
                    // Any Step value without a case here throws.
                    throw new UnexpectedStateException();
            }
        } else if (event instanceof PendingRequest) {
            // A request event goes through send, which queues it or transmits it depending on the
            // current state.
            highwayConnection.send((PendingRequest) event);
        } else if (event instanceof ResponseEvent) {
            ResponseEvent responseEvent = (ResponseEvent) event;
            highwayConnection.handleResponse(responseEvent.id, responseEvent.body);
        } else if (!(event instanceof IncomingMessage)) {
            throw new UnexpectedStateException();
        }
        return Unit.INSTANCE;
    }
}

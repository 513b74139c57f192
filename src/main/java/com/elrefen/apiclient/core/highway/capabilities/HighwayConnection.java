/*
 * Sends JSON-RPC requests over a WebSocket and matches each reply to its caller by request id.
 * send uses the current connection state to decide whether a request goes out now through transmit
 * or waits in queuedRequests. transmit serializes the request, stores it in pendingRequests under
 * its id and writes the body to the socket. handleResponse later removes that entry and passes the
 * body to its callback. subscribe passes highway events, observed on a scheduler and filtered, to
 * a RequestEventHandler built around this instance.
 */
package com.elrefen.apiclient.core.highway.capabilities;

import com.elrefen.commons.log.Logger;

import io.reactivex.internal.functions.Functions;

import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.concurrent.atomic.AtomicReference;

import unnamed.ApiHighwayConnection;
import unnamed.ApiResponseMapper;
import unnamed.BaseObservable2;
import unnamed.CallbackObserver;
import unnamed.FilterObservable;
import unnamed.HandlerConsumer;
import unnamed.HighwayCapabilities;
import unnamed.HighwayEvent;
import unnamed.JobStats;
import unnamed.JsonRpcRequestFactory;
import unnamed.ParamChecks;
import unnamed.PendingRequest;
import unnamed.PendingResponse;
import unnamed.PredicateFactory;
import unnamed.Matcher2;
import unnamed.ResponseParser;
import unnamed.RequestModel;
import unnamed.RunnableDisposable;
import unnamed.ScheduledObservable;
import unnamed.SchedulerHolder;
import unnamed.RequestPayload;
import unnamed.WebSocketSender;

public final class HighwayConnection implements HighwayCapabilities {
    public final JsonRpcRequestFactory apiRequestMapper;
    public final JobStats backgroundJobsMonitor;
    /**
     * Starts as DISCONNECTED; send reads it once per call and routes each request on that single
     * snapshot.
     */
    public final AtomicReference<InternalConnectionState> connectionState;
    /**
     * Maps the Long id from the serializer to a PendingResponse; every access locks on the map,
     * and the same lock covers the socket write in transmit.
     */
    public final LinkedHashMap pendingRequests;
    /**
     * Holds requests kept back by send in arrival order; it has its own lock, separate from
     * pendingRequests.
     */
    public final LinkedList queuedRequests;
    public final WebSocketSender socketWrapper;
    public final ResponseParser apiResponseMapper;

    public HighwayConnection(JsonRpcRequestFactory apiRequestMapper, WebSocketSender apiHighwaySocketWrapper, ResponseParser apiResponseMapper, JobStats backgroundJobsMonitor) {
        ParamChecks.requireNonNullParam(apiRequestMapper, "apiRequestMapper");
        ParamChecks.requireNonNullParam(apiHighwaySocketWrapper, "apiHighwaySocketWrapper");
        ParamChecks.requireNonNullParam(apiResponseMapper, "apiResponseMapper");
        ParamChecks.requireNonNullParam(backgroundJobsMonitor, "backgroundJobsMonitor");
        this.apiRequestMapper = apiRequestMapper;
        this.socketWrapper = apiHighwaySocketWrapper;
        this.apiResponseMapper = apiResponseMapper;
        this.backgroundJobsMonitor = backgroundJobsMonitor;
        Functions.EmptyRunnable noOpTarget = Functions.EMPTY_RUNNABLE;
        new RunnableDisposable(noOpTarget);
        this.pendingRequests = new LinkedHashMap<>();
        this.queuedRequests = new LinkedList<>();
        this.connectionState = new AtomicReference<>(InternalConnectionState.DISCONNECTED);
    }

    @Override
    public final void subscribe(ApiHighwayConnection apiHighway, BaseObservable2<HighwayEvent> events) {
        ParamChecks.requireNonNullParam(apiHighway, "apiHighway");
        ScheduledObservable scheduled = events.observeOn(SchedulerHolder.getScheduler());
        PredicateFactory predicateFactory = new PredicateFactory(1);
        Matcher2 predicate = predicateFactory;
        BaseObservable2 filtered = new FilterObservable<>(scheduled, predicate);
        RequestEventHandler handler = new RequestEventHandler(this);
        HandlerConsumer consumer = new HandlerConsumer(handler, 0);
        filtered.subscribe(new CallbackObserver<>(consumer, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION));
    }

    /**
     * An unknown id is logged with a null method and nothing else happens; a duplicate reply finds
     * no entry after the first removal, so it is dropped.
     */
    public final void handleResponse(long id, String responseBody) {
        synchronized (this.pendingRequests) {
            PendingResponse pendingResponse = (PendingResponse) this.pendingRequests.get(id);
            Logger.verbose("Requests", "Response = id:" + id + ", method:" + (pendingResponse != null ? pendingResponse.method : null) + ", body: " + responseBody);
            PendingResponse pendingResponse2 = (PendingResponse) this.pendingRequests.remove(Long.valueOf(id));
            if (pendingResponse2 != null) {
                pendingResponse2.callback.invoke(responseBody);
            }
        }
    }

    public final <T> void send(PendingRequest<T> apiRequest) {
        InternalConnectionState state = this.connectionState.get();
        // Example: under UNDER_MAINTENANCE, a request flagged duringMaintenance goes straight out,
        // while an unflagged one without bypassQueue is queued.
        if (state == InternalConnectionState.UNDER_MAINTENANCE && apiRequest.request.duringMaintenance) {
            Logger.verbose("Requests", "Sending request during maintenance mode: " + apiRequest.request);
            transmit(apiRequest);
        } else if (state != InternalConnectionState.CONNECTED && !apiRequest.bypassQueue) {
            synchronized (this.queuedRequests) {
                if (state == InternalConnectionState.UNDER_MAINTENANCE) {
                    Logger.verbose("Requests", "Queuing request during maintenance mode: " + apiRequest.request);
                } else {
                    Logger.verbose("Requests", "Queuing request: " + apiRequest.request);
                }
                this.queuedRequests.add(apiRequest);
            }
        } else {
            // Reached when CONNECTED, or with bypassQueue set in any other case not caught above,
            // such as DISCONNECTED with bypassQueue true.
            transmit(apiRequest);
        }
    }

    /**
     * Holding the pendingRequests lock across both storing and writing means handleResponse on
     * another thread waits until this entry exists, even if the reply comes at once.
     */
    public final <T> void transmit(PendingRequest<T> apiRequest) {
        synchronized (this.pendingRequests) {
            this.backgroundJobsMonitor.recordActivity();
            RequestModel<T> requestModel = apiRequest.request;
            RequestPayload serialized = this.apiRequestMapper.buildRequestBody(requestModel);
            String body = serialized.body;
            Logger.verbose("Requests", "Request = ".concat(body));
            long id = serialized.id;
            String method = requestModel.toString();
            // Stored before the socket write so the reply can find it; method is the model's
            // toString and is used only in handleResponse's log line.
            this.pendingRequests.put(Long.valueOf(id), new PendingResponse(method, new ApiResponseMapper(apiRequest, this, requestModel)));
            this.socketWrapper.send(body);
        }
    }
}

/*
 * Carries API requests and socket traffic over one event stream. Each request is wrapped with
 * success and failure callbacks and pushed onto that stream. observeSocketState turns socket
 * states and raw messages into step, error, incoming and message events and merges them into the
 * same stream. Every registered capability is started with the merged stream, so capabilities see
 * outgoing requests and incoming events together. The promise, coroutine and callback senders
 * differ only in how the outcome reaches the caller, and capabilities start only when
 * observeSocketState is called.
 */
package com.elrefen.apiclient.core.highway

import com.elrefen.apiclient.core.highway.internal.BasicMessage
import com.elrefen.apiclient.core.highway.requests.SetContextApiRequest
import com.elrefen.apiclient.core.requestsender.ApiRequestSender
import com.elrefen.commons.log.Logger
import com.elrefen.deferred.Deferred
import com.elrefen.deferred.PromiseExecutors
import com.elrefen.deferred.then
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import unnamed.ApiError
import unnamed.ApiHighwayConnected
import unnamed.ApiHighwayDisconnected
import unnamed.ApiHighwayMessage
import unnamed.ApiHighwaySocketWrapper
import unnamed.ApiRequest
import unnamed.ApiRequestFormatter
import unnamed.ApiResult
import unnamed.DeferredFactory
import unnamed.ErrorEvent
import unnamed.HighwayEvent
import unnamed.IncomingMessage
import unnamed.EventStream
import unnamed.MessageEvent
import unnamed.RequestWrapper
import unnamed.SocketStateToApiHighwayEventMapper
import unnamed.StepEvent

class ApiHighway(
    private val apiHighwaySocketWrapper: ApiHighwaySocketWrapper,
    private val deferredFactory: DeferredFactory,
    private val socketStateToApiHighwayEventMapper: SocketStateToApiHighwayEventMapper,
    private val capabilities: Capabilities,
) {
    /**
     * Requests and steps are pushed here directly, while socket-derived events join it only
     * through the mergeWith in observeSocketState.
     */
    private val events = EventStream<HighwayEvent>()

    fun emitStep(step: Step) = events.onNext(StepEvent(step))

    fun <R> sendPromiseRequest(request: ApiRequest<R>): Deferred<R, ApiError, Void> {
        val promise = deferredFactory.create<R, ApiError, Void>()

        val wrappedRequest = RequestWrapper(
            request,
            { result ->
                val requestMessage = ApiRequestFormatter.toLogString(request)
                // A request may see more than one outcome, for example a late reply after an
                // error. Only the first outcome settles the promise, and any later one is only
                // logged.
                if (promise.isPending) {
                    promise.resolve(result)
                } else {
                    Logger.log("ApiHighway", "Promise $requestMessage is already resolved, skipping")
                }
            },
            { error ->
                val requestMessage = ApiRequestFormatter.toLogString(request)
                // Same guard as the success path: a failure arriving after the promise has settled
                // is logged together with its error and then dropped.
                if (promise.isPending) {
                    promise.reject(error)
                } else
                    Logger.log(
                        "ApiHighway",
                        "Promise $requestMessage is already rejected, skipping, the error was: $error"
                    )
            },
            false
        )

        events.onNext(wrappedRequest)
        return promise
    }

    /**
     * This differs from sendPromiseRequest in two ways. The wrapper is built with true instead of
     * false, and it resolves or rejects without an isPending check, so nothing here absorbs a
     * second outcome.
     */
    internal fun sendPromiseRequestDuringHandshake(request: SetContextApiRequest): Deferred<Any, ApiError, Void> {
        val promise = deferredFactory.create<Any, ApiError, Void>()

        val wrappedRequest = RequestWrapper(
            request,
            { result ->
                promise.resolve(result)
            },
            { error ->
                promise.reject(error)
            },
            true
        )

        events.onNext(wrappedRequest)
        return promise
    }

    /**
     * Suspends until one of the wrapper's callbacks resumes the continuation with Success or
     * Error. A second resume of the same continuation throws, and that is caught and only logged.
     */
    suspend fun <R> sendSuspendingRequest(request: ApiRequest<R>): ApiResult<ApiError, R> {
        return suspendCancellableCoroutine { continuation ->
            val wrappedRequest = RequestWrapper(
                request,
                { result ->
                    val requestMessage = ApiRequestFormatter.toLogString(request)
                    try {
                        continuation.resume(ApiResult.Success(result))
                    } catch (e: Exception) {
                        Logger.log("ApiHighway", "Continuation $requestMessage was already resumed, skipping")
                    }
                },
                { error ->
                    val requestMessage = ApiRequestFormatter.toLogString(request)
                    try {
                        continuation.resume(ApiResult.Error(error))
                    } catch (e: Exception) {
                        Logger.log("ApiHighway", "Continuation $requestMessage was already resumed, skipping")
                    }
                },
                false
            )
            // Emitting inside the suspend block ensures the continuation exists before any
            // callback can fire.
            events.onNext(wrappedRequest)
        }
    }

    fun <R : Any> sendAsyncRequest(request: ApiRequest<R>, callback: ApiRequestSender.RequestCallback<R>) {
        // The handler runs on the callbacks executor. The error is checked first, and each
        // non-null value is delivered to the callback as its own ApiResult.
        sendPromiseRequest(request).then(PromiseExecutors.callbacks.executor) { _, result, apiError ->
            if (apiError != null) {
                callback.onResult(ApiResult.Error(apiError))
            }
            if (result != null) {
                callback.onResult(ApiResult.Success(result))
            }
        }
    }

    fun awaitDisconnect() {
        // The lock is held while closing. wait releases it, so another thread holding the lock can
        // notify once closing completes. Otherwise the wait ends on timeout. A null webSocket or a
        // false return from close makes the call return at once.
        synchronized(apiHighwaySocketWrapper.lock) {
            // Close the socket normally (code 1000) and give it up to 5 seconds to finish closing
            val closing = apiHighwaySocketWrapper.webSocket?.close(1000, null) ?: false
            if (closing) {
                (apiHighwaySocketWrapper.lock as Object).wait(5000L)
            }
        }
    }

    /** Opens the websocket to the backend's highway; what follows arrives through observeSocketState. */
    fun connect() = apiHighwaySocketWrapper.connect()

    fun observeSocketState() {
        val eventFlow = apiHighwaySocketWrapper.socketState
            .map {
                when (it) {
                    // Socket open maps only to CONNECTED_WITHOUT_HANDSHAKE, not to a fully
                    // connected step.
                    ApiHighwayConnected -> StepEvent(Step.CONNECTED_WITHOUT_HANDSHAKE)
                    ApiHighwayDisconnected -> StepEvent(Step.DISCONNECTED)
                    is ApiHighwayMessage -> {
                        // A message that is unparseable, or carries neither error, method nor id,
                        // throws inside the map and so fails the socket state flow.
                        val message = socketStateToApiHighwayEventMapper.parser.parse(it.message, BasicMessage::class.java)
                            ?: throw RuntimeException("Could not parse message ${it.message}")
                        // An error takes precedence over an id; the id, possibly null, is kept so
                        // the error can be matched to its request. A message naming a method is one
                        // the backend sends on its own (a config change, an app event), with or
                        // without an id to acknowledge.
                        if (message.error != null) {
                            ErrorEvent(message.error, message.id, it.message)
                        } else if (message.method != null) {
                            // A message with both method and id set and no error becomes an
                            // IncomingMessage carrying that id, never a MessageEvent.
                            IncomingMessage(message.method, message.id, it.message)
                        } else if (message.id != null) {
                            MessageEvent(message.id, it.message)
                        } else {
                            throw RuntimeException("Could not parse message ${it.message}")
                        }
                    }
                }
            }

        // Each capability receives this highway and the merged stream, in list order. Calling
        // observeSocketState again builds a new merged flow and starts every capability again.
        events.mergeWith(eventFlow).also {
            capabilities.forEach { capability ->
                capability.start(this, it)
            }
        }
    }
}

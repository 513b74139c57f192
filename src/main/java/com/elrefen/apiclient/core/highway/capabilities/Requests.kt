/*
 * Routes outgoing JSON-RPC requests over a socket and matches each reply to its caller by message
 * id. Requests arriving from the event stream are either sent at once or held in a FIFO queue
 * until the connection reports a completed handshake. Each sent request leaves a callback in a map
 * keyed by its id; a reply or an error event naming that id removes the entry and runs the
 * callback, which parses the payload into a typed result or an error for the caller. On
 * disconnect, queued requests and those awaiting replies are both failed with
 * ClosedConnectionError. A job counter is entered per send and exited when that request's callback
 * finishes.
 */
package com.elrefen.apiclient.core.highway.capabilities

import com.squareup.moshi.Types
import com.elrefen.apiclient.core.highway.ApiHighway
import com.elrefen.apiclient.core.highway.Step
import com.elrefen.apiclient.core.jsonrpc.JsonRPCResponse
import com.elrefen.commons.log.Logger
import java.util.LinkedList
import java.util.concurrent.atomic.AtomicBoolean
import unnamed.ApiError
import unnamed.ApiHighwaySocketWrapper
import unnamed.ApiResult
import unnamed.Capability
import unnamed.CapabilitySetup
import unnamed.ClosedConnectionError
import unnamed.DataApiError
import unnamed.ErrorEvent
import unnamed.HighwayEvent
import unnamed.HttpApiError
import unnamed.JobStats
import unnamed.JsonParser
import unnamed.JsonRpcRequestFactory
import unnamed.MaintenanceInfoRequest
import unnamed.MessageEvent
import unnamed.PendingResponse
import unnamed.Observable
import unnamed.RequestWrapper
import unnamed.ResponseParser
import unnamed.SchedulerProvider
import unnamed.SessionExpiredApiError
import unnamed.StepEvent
import unnamed.UnknownApiError

/**
 * Sentinel passed through the normal reply callback in place of a payload, so disconnect failures
 * reuse the pending-map path instead of a separate one.
 */
private const val SOCKET_DISCONNECTED_ERROR = "SOCKET_DISCONNECTED_ERROR"

internal class Requests(
        private val apiRequestMapper: JsonRpcRequestFactory,
        private val apiHighwaySocketWrapper: ApiHighwaySocketWrapper,
        private val apiResponseMapper: ResponseParser,
        private val backgroundJobsMonitor: JobStats
) : Capability {

    init {
        CapabilitySetup.prepare()
    }

    /**
     * Keyed by the id the request factory gave the request body, which is the id MessageEvent and
     * ErrorEvent carry back; guarded by synchronizing on the map itself.
     */
    private val pendingRequests = LinkedHashMap<Long, PendingResponse>()
    /**
     * Holds requests made while not connected; added at the tail and polled from the head, so they
     * go out in the order they were made.
     */
    private val queuedRequests = LinkedList<RequestWrapper<*>>()
    /**
     * True only between a CONNECTED step and the next DISCONNECTED or CONNECTED_WITHOUT_HANDSHAKE
     * step; false until the first CONNECTED.
     */
    private val connected = AtomicBoolean(false)

    override fun start(apiHighway: ApiHighway, events: Observable<HighwayEvent>) {

        events
                .observeOn(SchedulerProvider.main)

                .filter {
                    // Any other highway event type is dropped here, so the when below needs no
                    // else branch for them.
                    it is RequestWrapper<*> || it is MessageEvent || it is ErrorEvent || it is StepEvent
                }
                .subscribe {
                    when (it) {

                        is RequestWrapper<*> -> {
                            enqueueRequest(it)
                        }

                        is MessageEvent -> {
                            handleReponse(it.id, it.message)
                        }

                        // An error that names its request settles that request like a reply.
                        is ErrorEvent -> {
                            // An ErrorEvent whose id is null has no pending request to settle and
                            // is ignored.
                            it.id?.let { id -> handleReponse(id, it.message) }
                        }

                        is StepEvent -> {
                            when (it.step) {
                                Step.DISCONNECTED -> {
                                    // Cleared first so that requests arriving during the teardown
                                    // are queued rather than sent on the closed socket.
                                    connected.set(false)
                                    synchronized(queuedRequests) {
                                        // Drains until empty; poll returns null on an empty queue,
                                        // so an already-empty queue ends after one pass with no
                                        // error raised.
                                        do {
                                            queuedRequests.poll()?.apply {
                                                Logger.debug(
                                                        "ApiHighway",
                                                        "Rejecting queued request due to a closed connection: $request"
                                                )
                                                onError(ClosedConnectionError.INSTANCE)
                                            }
                                        } while (!queuedRequests.isEmpty())

                                    }
                                    // After the queue, requests already on the wire but unanswered
                                    // are failed as well.
                                    failPendingRequests()
                                }
                                Step.CONNECTED_WITHOUT_HANDSHAKE -> {
                                    // The socket is up but the handshake is not done, so requests
                                    // keep queuing until CONNECTED.
                                    connected.set(false)
                                }
                                Step.CONNECTED -> {
                                    connected.set(true)
                                    // Set before flushing, so a request made during the flush goes
                                    // straight out instead of landing behind the drained queue.
                                    flushQueue()
                                }
                                else -> {
                                }
                            }
                        }
                    }

                }
    }

    private fun flushQueue() {
        synchronized(queuedRequests) {
            while (!queuedRequests.isEmpty()) {
                queuedRequests.poll()?.let { sendRequest(it) }
            }
        }
    }

    private fun enqueueRequest(request: RequestWrapper<*>) {
        // A bypassQueue request is sent even while disconnected or mid-handshake.
        if (connected.get() || request.bypassQueue) {
            sendRequest(request)
        } else {
            synchronized(queuedRequests) {
                Logger.debug("ApiHighway", "queuing request: ${request.request}")
                queuedRequests.add(request)
            }
        }
    }

    private fun handleReponse(messageId: Long, payload: String) {
        synchronized(pendingRequests) {
            val pendingRequest = pendingRequests[messageId]
            val id = pendingRequest?.method
            Logger.debug(
                    "Requests",
                    "Response = id:$messageId, method:$id, body: $payload"
            )
            // remove returns null for an unknown id or a second reply to the same id, so each
            // callback runs at most once.
            pendingRequests.remove(messageId)?.apply {
                callback.invoke(payload)
            }
        }
    }

    private fun failPendingRequests() {
        synchronized(pendingRequests) {
            // Callbacks run over a snapshot of the values, and the map is cleared afterwards, so
            // every pending request is failed exactly once.
            val all = ArrayList<PendingResponse>(pendingRequests.values)
            all.forEach {
                it.callback.invoke(SOCKET_DISCONNECTED_ERROR)
            }
            pendingRequests.clear()
        }
    }

    private fun <T> sendRequest(request: RequestWrapper<T>) {
        synchronized(pendingRequests) {
            // Balanced by the exit() at the end of this request's callback, which runs on a reply
            // or on a disconnect failure.
            backgroundJobsMonitor.enter()
            val apiRequest = request.request
            val highwayRequest = apiRequestMapper.buildRequestBody(apiRequest)
            val body = highwayRequest.body
            Logger.debug("Requests", "Request = $body")
            // The entry is registered before the body is sent, and both happen under the map lock,
            // so a reply handled by handleReponse cannot find the map without it.
            pendingRequests.put(
                    highwayRequest.id,
                    PendingResponse(
                            apiRequest.toString(),
                            handleResponse@{ payload: String ->

                                if (payload.equals(SOCKET_DISCONNECTED_ERROR)) {
                                    request.onError(ClosedConnectionError.INSTANCE)
                                } else {
                                    // An optional request's result is decoded as its model
                                    // class and wrapped in Optional.
                                    val optionalModel = (apiRequest as? MaintenanceInfoRequest<*>)?.modelClass
                                    val responseClass = optionalModel ?: apiRequest.responseClass

                                    var apiResult: ApiResult<ApiError, Any?>
                                    try {
                                        // Builds JsonRPCResponse<responseClass> so the JSON parser
                                        // decodes the result field into the request's own model
                                        // type.
                                        val type = Types.newParameterizedType(
                                                JsonRPCResponse::class.java, responseClass
                                        )
                                        // A null parse becomes a thrown exception so that it lands
                                        // in the same catch as malformed JSON.
                                        val response = (apiResponseMapper.jsonParser as JsonParser).fromJson(
                                                payload, type
                                        ) as JsonRPCResponse<*>? ?: throw RuntimeException("Could not parse message")

                                        if (response.error != null) {
                                            // The error branch is checked first, so a response
                                            // carrying both error and result is reported as a
                                            // failure.
                                            apiResult = ApiResult.Failure(
                                                    DataApiError(
                                                            response.error!!.code,
                                                            response.error!!.message,
                                                            response.error!!.httpCode,
                                                            response.error!!.data
                                                    )
                                            )
                                        } else if (response.result != null) {
                                            val result = response.result
                                            // For example, an optional request whose result
                                            // decodes to a model value gets Optional(value); a
                                            // plain request gets the decoded value itself.
                                            apiResult = ApiResult.Success(if (optionalModel != null) unnamed.Optional(result) else result)
                                        } else {
                                            // A response with neither error nor result counts as
                                            // success, with Unit (for an optional request, an empty
                                            // Optional) as the value.
                                            apiResult = ApiResult.Success(if (optionalModel != null) unnamed.Optional.EMPTY else Unit)
                                        }

                                    } catch (e: Exception) {
                                        Logger.error(
                                                "ApiResponseMapper",
                                                "Could not parse json for $payload"
                                        )
                                        Logger.error(
                                                "ApiResponseMapper",
                                                "Exception thrown:",
                                                e
                                        )
                                        // Any parse failure, including a null parse, reaches the
                                        // caller as UnknownApiError with a null argument.
                                        apiResult = ApiResult.Failure(UnknownApiError(null))
                                    }

                                    when (apiResult) {
                                        is ApiResult.Failure -> {
                                            var error: ApiError = apiResult.error
                                            if (error is DataApiError) {
                                                val requestError: DataApiError = error
                                                // 401 becomes SessionExpiredApiError (the sender
                                                // renews the session on it); any other status from
                                                // 400 to 510, such as 404 or 503, becomes an
                                                // HttpApiError carrying that status, which the
                                                // health monitor reads; others keep the DataApiError.
                                                error =
                                                    when {
                                                        requestError.httpErrorCode == 401 -> SessionExpiredApiError
                                                        // Both bounds are inclusive: 510 maps to
                                                        // HttpApiError, while 511 or 302 stays a
                                                        // DataApiError.
                                                        requestError.httpErrorCode in 400..510 -> HttpApiError(
                                                                requestError.httpErrorCode, requestError.message
                                                        )
                                                        else -> error
                                                    }
                                            }
                                            request.onError(error)
                                        }
                                        is ApiResult.Success -> @Suppress(
                                                "UNCHECKED_CAST"
                                        ) // Types are ok
                                        // Unchecked cast: the value was decoded from the request's
                                        // own response class, or wrapped in Optional for
                                        // optional requests.
                                        request.onResult(apiResult.value as T)

                                    }
                                }

                                // Runs after either branch, including the disconnect case, ending
                                // the job entered when this request was sent.
                                synchronized(backgroundJobsMonitor) { backgroundJobsMonitor.exit() }
                            }
                    )
            )

            // Sent while still holding the pending-map lock, after the callback is already
            // registered.
            apiHighwaySocketWrapper.send(body)
        }
    }

}

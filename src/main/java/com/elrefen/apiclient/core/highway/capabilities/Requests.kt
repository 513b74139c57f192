package com.elrefen.apiclient.core.highway.capabilities

import com.squareup.moshi.Types
import com.elrefen.apiclient.core.highway.ApiHighway
import com.elrefen.apiclient.core.highway.Step
import com.elrefen.apiclient.core.jsonrpc.JsonRPCResponse
import com.elrefen.commons.log.Logger
import java.util.LinkedList
import java.util.concurrent.atomic.AtomicBoolean
import unnamed.ApiError
import unnamed.ApiRequestMapper
import unnamed.ApiResponseMapper
import unnamed.ApiResult
import unnamed.Capability
import unnamed.CapabilitySetup
import unnamed.ConnectionState
import unnamed.HighwayEvent
import unnamed.Observable2
import unnamed.OptionalApiRequest
import unnamed.Optional
import unnamed.PendingRequest
import unnamed.PoolTracker
import unnamed.QueuedRequest
import unnamed.RequestError
import unnamed.ResponseHeadersEvent
import unnamed.ResponseMessage
import unnamed.SchedulerProvider
import unnamed.SelectInitialPhoneBookResponse
import unnamed.SocketClosedError
import unnamed.SocketWrapper
import unnamed.UnauthorizedError
import unnamed.UnknownApiError

/**
 * Sentinel payload passed to pending handlers on disconnect; a real response body equal to this
 * string would be treated as a disconnect.
 */
private const val SOCKET_DISCONNECTED_ERROR = "SOCKET_DISCONNECTED_ERROR"

internal class Requests(
        private val apiRequestMapper: ApiRequestMapper,
        private val apiHighwaySocketWrapper: SocketWrapper,
        private val apiResponseMapper: ApiResponseMapper,
        private val backgroundJobsMonitor: PoolTracker
) : Capability {

    init {
        CapabilitySetup.prepare()
    }

    /**
     * Keyed by request id; insertion order keeps failure notification in send order.
     */
    private val pendingRequests = LinkedHashMap<Long, PendingRequest>()
    private val queuedRequests = LinkedList<QueuedRequest<*>>()
    /**
     * True only after a CONNECTED step; DISCONNECTED and CONNECTED_WITHOUT_HANDSHAKE both reset
     * it, so requests queue until the handshake completes.
     */
    private val connected = AtomicBoolean(false)

    override fun start(apiHighway: ApiHighway, events: Observable2<HighwayEvent>) {

        events
                .observeOn(SchedulerProvider.scheduler)

                .filter {
                    it is QueuedRequest<*> || it is ResponseMessage || it is ConnectionState
                }
                .subscribe {
                    when (it) {

                        is QueuedRequest<*> -> {
                            enqueueRequest(it)
                        }

                        is ResponseMessage -> {
                            handleReponse(it.id, it.body)
                        }

                        is ConnectionState -> {
                            when (it.step) {
                                Step.DISCONNECTED -> {
                                    connected.set(false)
                                    synchronized(queuedRequests) {
                                        // do-while polls at least once; poll returns null on an
                                        // empty queue, so an empty queue is harmless.
                                        do {
                                            queuedRequests.poll()?.apply {
                                                Logger.a(
                                                        "ApiHighway",
                                                        "Rejecting queued request due to a closed connection: $request"
                                                )
                                                // Queued requests were never sent, so they fail
                                                // directly instead of going through pendingRequests.
                                                onError(SocketClosedError)
                                            }
                                        } while (!queuedRequests.isEmpty())

                                    }
                                    // Requests already sent get the disconnect sentinel, which
                                    // their handler maps to SocketClosedError.
                                    failPendingRequests()
                                }
                                Step.CONNECTED_WITHOUT_HANDSHAKE -> {
                                    connected.set(false)
                                }
                                Step.CONNECTED -> {
                                    connected.set(true)
                                    // Requests queued while disconnected are sent in the order
                                    // they were added.
                                    flushQueue()
                                }
                                else -> {
                                }
                            }
                        }

                        is ResponseHeadersEvent -> {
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

    private fun enqueueRequest(request: QueuedRequest<*>) {
        // bypassQueue requests are sent even before the handshake, for example the handshake
        // request itself.
        if (connected.get() || request.bypassQueue) {
            sendRequest(request)
        } else {
            synchronized(queuedRequests) {
                Logger.a("ApiHighway", "queuing request: ${request.request}")
                queuedRequests.add(request)
            }
        }
    }

    /**
     * An unknown or already answered id is logged with a null label and otherwise ignored.
     */
    private fun handleReponse(messageId: Long, payload: String) {
        synchronized(pendingRequests) {
            val pendingRequest = pendingRequests[messageId]
            val id = pendingRequest?.label
            Logger.a(
                    "Requests",
                    "Response = id:$messageId, method:$id, body: $payload"
            )
            // Removing before invoking guarantees each handler runs at most once per id.
            pendingRequests.remove(messageId)?.apply {
                onResponse(payload)
            }
        }
    }

    private fun failPendingRequests() {
        synchronized(pendingRequests) {
            // Handlers are called on a copy so the map is not iterated while it is being changed.
            val all = ArrayList<PendingRequest>(pendingRequests.values)
            all.forEach {
                it.onResponse(SOCKET_DISCONNECTED_ERROR)
            }
            pendingRequests.clear()
        }
    }

    private fun <T> sendRequest(request: QueuedRequest<T>) {
        synchronized(pendingRequests) {
            // Each sendRequest begins one job; the matching endJob runs at the end of the response
            // handler, on both success and failure paths.
            backgroundJobsMonitor.beginJob()
            val apiRequest = request.request
            val highwayRequest = apiRequestMapper.map(apiRequest)
            val body = highwayRequest.body
            Logger.a("Requests", "Request = $body")
            // The entry is registered before the body is sent, so a fast response always finds its
            // handler.
            pendingRequests.put(
                    highwayRequest.id,
                    PendingRequest(
                            label = apiRequest.toString(),
                            onResponse = handleResponse@{ payload ->

                                if (payload.equals(SOCKET_DISCONNECTED_ERROR)) {
                                    request.onError(SocketClosedError)
                                } else {
                                    // Optional requests decode their inner class and wrap the
                                    // result, so a missing result becomes Optional.EMPTY
                                    // instead of an error.
                                    val optional = apiRequest is OptionalApiRequest<*>
                                    val responseClass =
                                            when (apiRequest) {
                                                is OptionalApiRequest<*> -> apiRequest.innerResponseClass
                                                else -> apiRequest.responseClass
                                            }

                                    var apiResult: ApiResult<*>
                                    try {
                                        // Builds JsonRPCResponse<responseClass> so Moshi decodes
                                        // result into the concrete type.
                                        val type = Types.newParameterizedType(
                                                JsonRPCResponse::class.java, responseClass
                                        )
                                        val response = apiResponseMapper.jsonDecoder.fromJson<JsonRPCResponse<*>>(
                                                payload, type
                                        ) ?: throw RuntimeException("Could not parse message")

                                        // An error field takes precedence over any result in the
                                        // same response.
                                        if (response.error != null) {
                                            apiResult = ApiResult.Failure(
                                                    RequestError(
                                                            code = response.error!!.code,
                                                            message = response.error!!.message,
                                                            status = response.error!!.status,
                                                            data = response.error!!.data
                                                    )
                                            )
                                        } else if (response.result != null) {
                                            val result = response.result
                                            apiResult = ApiResult.Success(
                                                    if (optional) Optional.of(result) else result
                                            )
                                        } else {
                                            // A response with neither error nor result counts as
                                            // success; non-optional requests receive
                                            // SelectInitialPhoneBookResponse as the value.
                                            apiResult = ApiResult.Success(
                                                    if (optional) Optional.EMPTY else SelectInitialPhoneBookResponse
                                            )
                                        }

                                    } catch (e: Exception) {
                                        Logger.b(
                                                "ApiResponseMapper",
                                                "Could not parse json for $payload"
                                        )
                                        Logger.c(
                                                "ApiResponseMapper",
                                                "Exception thrown:",
                                                e
                                        )
                                        // Any decode failure, including a null parse, reaches the
                                        // caller as UnknownApiError with no status.
                                        apiResult = ApiResult.Failure(UnknownApiError(null))
                                    }

                                    when (apiResult) {
                                        is ApiResult.Failure -> {
                                            var error: ApiError = apiResult.error
                                            if (error is RequestError) {
                                                val requestError: RequestError = error
                                                // 401 becomes UnauthorizedError; any other status
                                                // from 400 to 510, such as 404 or 503, becomes
                                                // UnknownApiError carrying that status; others keep
                                                // the RequestError.
                                                error =
                                                    when {
                                                        requestError.status == 401 -> UnauthorizedError
                                                        requestError.status in 400..510 -> UnknownApiError(
                                                                requestError.status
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
                                        request.onSuccess(apiResult.value as T)

                                    }
                                }

                                synchronized(backgroundJobsMonitor) { backgroundJobsMonitor.endJob(0) }
                            }
                    )
            )

            // Sent while holding the pendingRequests lock, so a response cannot be handled until
            // sendRequest returns.
            apiHighwaySocketWrapper.send(body)
        }
    }

}

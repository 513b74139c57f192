package unnamed

import com.elrefen.apiclient.core.requestsender.ApiRequestSender
import com.elrefen.apiclient.core.requestsender.ApiRequestSenderLock
import com.elrefen.deferred.Promise

/**
 * Sends requests over the API highway connection. Before a request goes out it waits until any
 * session handling in progress (login, token renewal) holding the sender lock has finished.
 */
class ActionExecutor(
    @JvmField val deferredFactory: DeferredFactory,
    @JvmField val connection: ApiHighwayConnection,
    private val requestSenderLock: ApiRequestSenderLock,
    /** Counts the backend's 5xx answers and is reset by every success, as ApiRequestSender does. */
    @JvmField val apiHealthMonitor: ApiHealthMonitor,
    /** The app's API request sender, which sends over the API highway the app connects. */
    private val requestSender: () -> ApiRequestSender,
) {
    /** The runner that sends its requests through this executor; it sets itself here. */
    @JvmField
    var runner: RetryingRequestRunner? = null

    /** Runs the job that precedes each request, on the pool the request asks for. */
    @JvmField
    val executor = JobResultSink()

    /**
     * Sends request through the app's API request sender over the API highway; the promise settles
     * with its answer or its error. sameThread makes the sender run the request immediately.
     */
    @Suppress("UNCHECKED_CAST")
    fun requestAction(request: RequestModel<*>, sameThread: Boolean): Promise<*, *, *> =
        requestSender().sendRequest(request as RequestModel<Any>, sameThread)

    /** Returns once the sender lock is free; the request itself is not sent here. */
    suspend fun awaitSessionHandling(request: RequestModel<*>) {
        requestSenderLock.suspendUntilHasFinished()
    }
}

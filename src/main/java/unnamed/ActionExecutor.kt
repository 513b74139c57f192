package unnamed

import com.elrefen.apiclient.core.highway.ApiHighway
import com.elrefen.apiclient.core.requestsender.ApiRequestSenderLock
import com.elrefen.deferred.Promise

/**
 * Sends requests over the app's API highway, the one the API client sends through. Before a
 * request goes out it waits until any session handling in progress (login, token renewal) holding
 * the sender lock has finished.
 */
class ActionExecutor(
    @JvmField val deferredFactory: DeferredFactory,
    @JvmField val connection: ApiHighway,
    private val requestSenderLock: ApiRequestSenderLock,
    /** Counts the backend's 5xx answers and is reset by every success, as ApiRequestSender does. */
    @JvmField val apiHealthMonitor: ApiHealthMonitor,
) {
    /** The runner that sends its requests through this executor; it sets itself here. */
    @JvmField
    var runner: RetryingRequestRunner? = null

    /** Runs the job that precedes each request, on the pool the request asks for. */
    @JvmField
    val executor = JobResultSink()

    /**
     * Sends request over the connection; the promise settles with its answer or its error.
     * sameThread is the caller's choice of callback thread; sending does not depend on it.
     */
    fun requestAction(request: RequestModel<*>, sameThread: Boolean): Promise<*, *, *> =
        connection.sendPromiseRequest(request)

    /** Returns once the sender lock is free; the request itself is not sent here. */
    suspend fun awaitSessionHandling(request: RequestModel<*>) {
        requestSenderLock.suspendUntilHasFinished()
    }
}

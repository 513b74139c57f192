package unnamed

import com.elrefen.apiclient.core.requestsender.ApiRequestSenderLock

/**
 * Sends requests over the API highway connection. Before a request goes out it waits until any
 * session handling in progress (login, token renewal) holding the sender lock has finished.
 */
class ActionExecutor(
    @JvmField val deferredFactory: DeferredFactory,
    @JvmField val connection: ApiHighwayConnection,
    private val requestSenderLock: ApiRequestSenderLock,
) {
    /** Returns once the sender lock is free; the request itself is not sent here. */
    suspend fun awaitSessionHandling(request: RequestModel<*>) {
        requestSenderLock.suspendUntilHasFinished()
    }
}

/*
 * Sends a request over the highway connection and suspends until one of two callbacks answers it.
 * It resumes with a response or an error result. If there is no connection it returns
 * NOT_CONNECTED at once. Either way, the result is logged before it is returned.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/**
 * Sends [callback] on the highway connection of [request] and suspends until a response is received.
 * Returns [ResultWrapper.ResultError] right away when there is no connection.
 */
internal suspend fun <T : Any> CoroutineScope.sendHighwaySuspendingRequest(
    request: ActionExecutor,
    callback: RequestModel
): ResultWrapper<T> {
    val response: ResultWrapper<T> = if (request.network.status.isConnected()) {
        val connection = request.connection
        // Only onResponse or onError can resume this. Their isActive checks stop a second resume,
        // or a resume after cancellation.
        suspendCancellableCoroutine<ResultWrapper<T>> { continuation ->
            val onResponse: (ResultWrapper<T?>) -> Unit = { result ->
                if (continuation.isActive) {
                    "[Request: $callback] Response received".bmaLogD()
                    @Suppress("UNCHECKED_CAST")
                    continuation.resume(result as ResultWrapper<T>)
                }
            }
            // A transport error becomes a ResultError value, so the caller gets a result instead
            // of an exception.
            val onError: (ErrorCode) -> Unit = { errorCode ->
                if (continuation.isActive) {
                    "[Request: $callback] Response error $errorCode".bmaLogE()
                    continuation.resume(ResultWrapper.ResultError(errorCode))
                }
            }
            val highwayRequestEvent = HighwayRequestEvent(callback, onResponse, onError, false)
            // Publishing the event hands both callbacks to the connection. The coroutine stays
            // suspended until one of them runs.
            connection.requests.onNext(highwayRequestEvent)
        }
    } else {
        // Nothing is sent here, so no callback is registered.
        ResultWrapper.ResultError(ErrorCode.NOT_CONNECTED)
    }
    // If the coroutine context was cancelled, this throws. The result is then neither logged nor
    // returned.
    coroutineContext.ensureActive()
    response.handle(
        onSuccess = { result ->
            "[Request: $callback] Cancellability result success $result".bmaLogD()
        },
        onError = { errorCode ->
            "Cancellability result error $errorCode".bmaLogE()
        }
    )
    return response
}

/*
 * Prepares the request, sends it, and if the result is a Left holding ServerFailure, has the
 * sender recover and sends exactly once more.
 */
package unnamed

import kotlinx.coroutines.coroutineScope

/**
 * Исходный класс: ApiRequestSender$sendSuspendingRequest$2
 */
internal class ApiSendSuspendingRequestLambda(
    private val sender: Presenter,
    private val request: RequestModel<*>,
) {
    suspend fun run(): Result3<*, *> {
        sender.prepareRequest(request)
        val send = SendHighwayRequestContinuation(request, sender)
        val result = coroutineScope { send() } as Result3<*, *>
        // Only one retry happens; the second result is returned without being checked.
        if (result is Result3.Left && result.value is ServerFailure) {
            sender.recoverFromFailure(request)
            return coroutineScope { SendHighwayRequestContinuation(request, sender)() } as Result3<*, *>
        }
        return result
    }
}

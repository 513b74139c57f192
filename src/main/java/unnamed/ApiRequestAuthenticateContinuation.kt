/*
 * Passes the stored request to the authenticator only when it is non-null, so a null request does
 * nothing.
 */
package unnamed

class ApiRequestAuthenticateContinuation(
    private val request: RequestModel<Any>?,
    private val authenticator: ActionExecutor
) {
    suspend operator fun invoke() {
        val request = request
        if (request != null) {
            authenticator.authenticate(request)
        }
    }
}

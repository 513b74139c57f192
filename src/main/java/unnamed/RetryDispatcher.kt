package unnamed

import com.elrefen.apiclient.core.requestsender.auth.AccessDeniedReason

/**
 * Told when the session could not be renewed, so the user can be sent to log in again.
 */
interface RetryDispatcher {
    fun onAccessDenied(reason: AccessDeniedReason)
}

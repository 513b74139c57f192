package unnamed

import com.elrefen.apiclient.core.requestsender.auth.AccessDeniedReason

/**
 * Outcome of renewing the session: granted, denied for a reason, or not reached for a network
 * error.
 */
sealed class AuthResult {
    class Ok : AuthResult()
    class Denied(@JvmField val reason: AccessDeniedReason) : AuthResult()
    class NetworkError : AuthResult()
}

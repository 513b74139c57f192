/*
 * Reasons access can be denied: deactivated user, invalid grant, or no credentials.
 */
package com.elrefen.apiclient.core.requestsender.auth

enum class AccessDeniedReason {
    USER_DEACTIVATED,
    INVALID_GRANT,
    NO_CREDENTIALS
}

package com.elrefen.messenger.global.novum.domain.model

/**
 * Why the login configuration could not be fetched: no connection, or any other failure.
 */
enum class LoginConfigError {
    NOT_CONNECTED,
    UNKNOWN
}

package com.lordalin.platform.webauthentication.domain

/**
 * Enum class representing the result of a login operation.
 *
 * @constructor Creates a LoginResult enum.
 * SUCCESS: Indicates a successful login operation.
 * FAILURE: Indicates a failed login operation.
 */
internal enum class LoginResult {
    /**
     * Two outcomes only; any login error collapses into FAILURE.
     */
    SUCCESS,
    FAILURE,
}

/*
 * Exception type that only its own code can construct, with a companion-held user status error
 * code.
 */
package com.elrefen.explore.userstatus.repository

public class UserStatusDataError private constructor() : Exception() {
    public companion object {
        const val userStatusErrorCode = 0

        init {
            UserStatusDataError()
        }
    }
}

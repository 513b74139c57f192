/*
 * Success handler that discards its Void argument and does nothing.
 */
package com.elrefen.messenger.global.login.domain

internal object LoginSuccessCallback : (Void?) -> Unit {

    override fun invoke(ignored: Void?) {
        // Ignore
    }
}

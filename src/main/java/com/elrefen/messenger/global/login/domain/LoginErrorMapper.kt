/*
 * Maps every login exception to UNKNOWN, whatever its type.
 */
package com.elrefen.messenger.global.login.domain

internal object LoginErrorMapper : (Exception) -> ElrefenLoginError {

    override fun invoke(ignored: Exception): ElrefenLoginError = ElrefenLoginError.UNKNOWN
}

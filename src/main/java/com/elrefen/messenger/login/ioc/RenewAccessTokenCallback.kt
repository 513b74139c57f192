/*
 * Wraps a DeferredResult as a one-argument function that resolves it with the string it receives.
 */
package com.elrefen.messenger.login.ioc

import unnamed.DeferredResult
import unnamed.RenewAccessTokenError

internal class RenewAccessTokenCallback(
    private val continuation: DeferredResult<String, RenewAccessTokenError, Unit>
) : Function1<String, Unit> {

    override fun invoke(p1: String) {
        continuation.resolve(p1)
    }
}

/*
 * Turns a login error into a Deferred created by the owner's factory and rejected at once, so
 * callers receive a result that has already failed.
 */
package com.elrefen.messenger.global.login.domain

import com.elrefen.deferred.Deferred

internal class LoginFailureHandler(private val owner: Login) : (ElrefenLoginError) -> Deferred<Any?, ElrefenLoginError, Any?> {

    override fun invoke(error: ElrefenLoginError): Deferred<Any?, ElrefenLoginError, Any?> =
        owner.deferredFactory.create<Any?, ElrefenLoginError, Any?>().apply {
            reject(error)
        }
}

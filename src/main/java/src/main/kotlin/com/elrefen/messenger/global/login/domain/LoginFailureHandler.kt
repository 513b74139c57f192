package com.elrefen.messenger.global.login.domain

import com.elrefen.deferred.Deferred

internal class LoginFailureHandler(private val owner: Login) : (ElrefenLoginError) -> Deferred {

    /**
     * Returns a deferred that is already rejected with the given error.
     */
    override fun invoke(error: ElrefenLoginError): Deferred =
        owner.deferredFactory.create().apply {
            reject(error)
        }
}

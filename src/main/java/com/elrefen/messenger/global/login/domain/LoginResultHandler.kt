/*
 * Stores the session and user IDs from the login response, then starts the login job on the
 * executor with a fresh Deferred. Saving the IDs first means the job can read them once it runs.
 * The returned Deferred is transformed so that success yields nothing and any failure becomes
 * UNKNOWN.
 */
package com.elrefen.messenger.global.login.domain

import com.elrefen.commons.concurrent.JobConfig
import com.elrefen.deferred.Deferred
import com.elrefen.deferred.DeferredContext
import com.elrefen.deferred.transform
import unnamed.LoginResponse

internal class LoginResultHandler(private val owner: Login) : (LoginResponse) -> Deferred {

    override fun invoke(response: LoginResponse): Deferred =
        with(owner.loginService) {
            sessionStore.saveSessionId(response.sessionId)
            sessionStore.saveUserId(response.userId)

            deferredFactory.create().apply {
                executor.execute(JobConfig.DEFAULT) {
                    login(this@apply)
                }
            }.transform(
                DeferredContext.Mode.Immediate,
                LoginSuccessCallback,
                LoginErrorMapper
            )
        }
}

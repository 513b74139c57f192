/*
 * Turns a promise-based login-config request into a suspending call. collect asks the source's api
 * for the DEFAULT login mode, suspends until the promise settles, and then emits the config to the
 * collector or throws the failure.
 */
package com.elrefen.messenger.global.novum.usecase

import com.elrefen.deferred.Promise
import com.elrefen.messenger.global.novum.domain.LoginMode
import com.elrefen.messenger.global.novum.domain.model.LoginConfigError
import kotlinx.coroutines.flow.FlowCollector
import unnamed.LoginConfig
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

class GetLoginConfigGetStream2(
    private val loginConfigSource: GetLoginConfig
) {

    suspend fun collect(collector: FlowCollector<LoginConfig>) =
        collector.emit(
            suspendCoroutine { continuation ->
                val promise: Promise<LoginConfig, LoginConfigError, Void> =
                    loginConfigSource.api.getLoginConfig(LoginMode.DEFAULT, null, null)
                // suspendCoroutine allows only one resume and throws IllegalStateException on a
                // second, so the promise must call done or fail exactly once.
                promise.done {
                    continuation.resume(it)
                }
                promise.fail {
                    continuation.resumeWithException(it)
                }
            }
        )
}

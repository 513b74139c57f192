/*
 * Turns the callback-based push token lookup into a suspending provider: the caller suspends until
 * the lookup finishes, then gets the token, or null if the lookup fails.
 */
package com.elrefen.messenger.marketingcloud

import com.elrefen.deferred.CallbackExecution
import com.elrefen.deferred.onDone
import com.elrefen.deferred.onFail
import com.elrefen.messenger.notifications.fcm.domain.GetPushToken
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import unnamed.GetPushToken as PushTokenProvider

internal class GetPushTokenAdapter(
    private val getPushToken: GetPushToken
) : PushTokenProvider {
    override suspend operator fun invoke(): String? =
        suspendCancellableCoroutine { cont ->
            CallbackExecution.Mode.Sync.let { manager ->
                getPushToken.get()
                    .onDone(manager, cont::resume)
                    .onFail(manager) {
                        // A failed lookup becomes null instead of an exception, so callers treat
                        // it as a missing token.
                        cont.resume(null)
                    }
            }
        }
}

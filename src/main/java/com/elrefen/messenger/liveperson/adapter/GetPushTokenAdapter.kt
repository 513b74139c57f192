/*
 * Adapts the promise-based GetPushToken to the suspending PushTokenProvider. getToken suspends
 * until the token promise settles and yields the token on success or null on failure, with both
 * callbacks on the default background thread.
 */
package com.elrefen.messenger.liveperson.adapter

import com.elrefen.deferred.ExecutionThread
import com.elrefen.deferred.onDone
import com.elrefen.deferred.onFail
import com.elrefen.messenger.notifications.fcm.domain.GetPushToken
import kotlinx.coroutines.suspendCancellableCoroutine
import unnamed.PushTokenProvider
import unnamed.resumeIfActive

class GetPushTokenAdapter(
    private val getPushToken: GetPushToken
) : PushTokenProvider {

    override suspend fun getToken(): String? = suspendCancellableCoroutine { continuation ->
        getPushToken.get()
            .onDone(ExecutionThread.Background.Default) {
                continuation.resumeIfActive(it)
            }
            .onFail(ExecutionThread.Background.Default) {
                // A failed fetch becomes null rather than an exception, so callers treat failure
                // as having no token.
                continuation.resumeIfActive(null)
            }
    }
}

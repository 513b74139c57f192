package com.elrefen.messenger.marketingcloud

import com.elrefen.deferred.CallbackManager
import com.elrefen.deferred.onError
import com.elrefen.deferred.onSuccess
import com.elrefen.messenger.notifications.fcm.domain.GetPushToken
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import unnamed.PushTokenProvider

internal class GetPushTokenAdapter(
    private val getPushToken: GetPushToken
) : PushTokenProvider {
    /**
     * Suspends until the token call answers; an error yields null instead of throwing, so callers
     * must handle a missing token.
     */
    override suspend operator fun invoke(): String? =
        suspendCancellableCoroutine { cont ->
            CallbackManager.Strategy.Direct.let { manager ->
                getPushToken.get()
                    .onSuccess(manager, cont::resume)
                    .onError(manager) {
                        cont.resume(null)
                    }
            }
        }
}

/*
 * Wraps FirebaseMessaging behind an IsFirebaseEnabled check. Its task-based calls become
 * suspending ones that resume once the task succeeds, fails or is cancelled.
 */
package com.elrefen.core.firebase

import com.google.firebase.messaging.FirebaseMessaging
import kotlin.coroutines.cancellation.CancellationException
import kotlin.coroutines.resume
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.suspendCancellableCoroutine
import unnamed.ApiResult

class FirebaseMessagingWrapper(
    private val isFirebaseEnabled: IsFirebaseEnabled
) {

    /**
     * This call is not gated by isEnabled. Success yields the token, failure yields the task's
     * exception, and cancellation yields a new CancellationException, all returned as ApiResult
     * values rather than thrown.
     */
    suspend fun getToken(): ApiResult<Exception, String> {
        return suspendCancellableCoroutine { continuation ->
            FirebaseMessaging.getInstance().token
                .addOnSuccessListener { continuation.resume(ApiResult.Success(it)) }
                .addOnFailureListener { continuation.resume(ApiResult.Failure(it)) }
                .addOnCanceledListener { continuation.resume(ApiResult.Failure(CancellationException())) }
        }
    }

    suspend fun deleteToken(): Boolean {
        // Reports true when Firebase is disabled, without calling FirebaseMessaging.
        if (!isEnabled()) {
            return true
        }
        // A failure or a cancellation of the delete task both map to false.
        return suspendCancellableCoroutine { continuation ->
            FirebaseMessaging.getInstance().deleteToken()
                .addOnSuccessListener { continuation.resume(true) }
                .addOnFailureListener { continuation.resume(false) }
                .addOnCanceledListener { continuation.resume(false) }
        }
    }

    suspend fun unsubscribeToTopic(topic: String) {
        if (isEnabled()) {
            // The returned task is not awaited, so this returns before the unsubscription
            // completes.
            FirebaseMessaging.getInstance().unsubscribeFromTopic(topic)
        }
    }

    suspend fun subscribeToTopic(topic: String) {
        if (isEnabled()) {
            FirebaseMessaging.getInstance().subscribeToTopic(topic)
        }
    }

    /**
     * Reads only the first value the enabled flow emits; anything other than true counts as
     * disabled.
     */
    suspend fun isEnabled(): Boolean = isFirebaseEnabled().toBoolean().first() == true
}

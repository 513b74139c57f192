/*
 * Connects Google Play services and a Firebase token repository to PushExternalFramework. The
 * availability check and unregistering block the calling thread on flow or suspend work. A token
 * request returns a promise at once, which a coroutine on the application scope settles later, or
 * which is rejected with PushDisabledException when Firebase is off.
 */
package com.elrefen.messenger.notifications.fcm

import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.elrefen.core.firebase.IsFirebaseEnabled
import com.elrefen.core.firebase.toBoolean
import com.elrefen.deferred.Promise
import com.elrefen.messenger.notifications.fcm.data.FirebaseMessagingTokenRepository
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import unnamed.ApiResult
import unnamed.ApplicationScope
import unnamed.DeferredFactory
import unnamed.FC
import unnamed.ContextHolder10 as GooglePlayUtils
import unnamed.PushExternalFramework

class DefaultPushExternalFramework(private val googlePlayUtils: GooglePlayUtils,
                                   private val deferredFactory: DeferredFactory,
                                   private val isFirebaseEnabled: IsFirebaseEnabled,
                                   private val repository: FirebaseMessagingTokenRepository,
                                   private val applicationScope: ApplicationScope,
                                   private val networkDispatcher: FC) : PushExternalFramework {
    /**
     * The && short-circuits, so the blocking Firebase check runs only after Play services reports
     * SUCCESS.
     */
    override fun isAvailable() = GoogleApiAvailability.getInstance()
            .isGooglePlayServicesAvailable(googlePlayUtils.context) == ConnectionResult.SUCCESS && isFirebaseReady()

    private fun isFirebaseReady(): Boolean = runBlocking {
        // Only the flow's first emission is read, and a null value is treated as disabled.
        isFirebaseEnabled().toBoolean().first() ?: false
    }

    suspend fun deleteToken() {
        repository.deleteToken()
    }

    /**
     * Blocks the caller until the repository has finished deleting the token.
     */
    override fun unregister() = runBlocking { deleteToken() }

    override fun getToken(): Promise<String, Exception, Void> {
        val firebaseReady = isFirebaseReady()
        val future = deferredFactory.create<String, Exception, Void>()
        if (firebaseReady) {
            applicationScope.launch(networkDispatcher) {
                // A Failure rejects with the repository's error, and a Success resolves with the
                // token string.
                when (val token = repository.getToken()) {
                    is ApiResult.Failure -> future.reject(token.error)
                    is ApiResult.Success -> future.resolve(token.value)
                }
            }
        } else {
            future.reject(PushDisabledException)
        }
        return future
    }
}

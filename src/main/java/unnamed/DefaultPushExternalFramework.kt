/*
 * Reports push readiness from Google Play services and Firebase state, calls the repository's
 * tryDeleteToken for syncing and deletion, and hands out the push token as a deferred result. Each
 * read of token builds a new deferred. With Firebase initialized, it launches FetchTokenCoroutine
 * on the application scope under the network dispatcher and passes the deferred to it. Otherwise
 * the deferred is rejected at once with FirebaseUnavailableError.
 */
package unnamed

import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.elrefen.deferred.Deferred2
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

class DefaultPushExternalFramework(
    private val googlePlayUtils: ContextHolder10,
    private val deferredFactory: DeferredFactory,
    private val isFirebaseInitialized: IsFirebaseInitialized,
    private val repository: FcmTokenDeleter,
    private val applicationScope: DefaultCoroutineScope,
    private val networkDispatcher: CoroutineScopeHolder
) : PushTokenProvider {
    override val isGooglePlayAvailable: Boolean
        get() = GoogleApiAvailability.getInstance()
            .isGooglePlayServicesAvailable(
                googlePlayUtils.context
            ) == ConnectionResult.SUCCESS

    /**
     * Short-circuits, so the Firebase check runs only when Play services report SUCCESS.
     */
    override val isPushReady: Boolean
        get() = isGooglePlayAvailable && isFirebaseInitialized()

    override suspend fun syncToken() {
        repository.tryDeleteToken()
    }

    /**
     * Blocks the calling thread until the suspending call returns.
     */
    override fun deleteTokenSync() = runBlocking { syncToken() }

    override val token: Deferred2<OperationError?, String?>
        get() = if (isFirebaseInitialized()) {
            deferredFactory.createDeferred<OperationError?, String?>().apply {
                applicationScope.launch(
                    networkDispatcher,
                    block = FetchTokenCoroutine(this@DefaultPushExternalFramework, this)
                )
            }
        } else {
            deferredFactory.createDeferred<OperationError?, String?>().apply {
                reject(FirebaseUnavailableError)
            }
        }
}

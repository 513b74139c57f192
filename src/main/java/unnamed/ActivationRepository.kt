/*
 * Decides whether the open area can be activated and returns a ConnectionResult. A connectivity
 * check on the first emitted connection state comes first. The session validation and the web
 * configuration fetch each map an error result to ConnectionError or UnexpectedError, and a value
 * result to null. That null lets the elvis chain in activateOpenArea stop at the first failure.
 */
package unnamed

import com.elrefen.messenger.core.services.ConnectionMonitor
import kotlinx.coroutines.flow.first
import unnamed.ConnectivityStateProvider.ConnectionState

class ActivationRepository(
    private val multiAccountRepository: AccountRepository2,
    private val webConfigRepository: WebConfigFetcher,
    val dispatcher: kotlinx.coroutines.CoroutineDispatcher,
    private val sessionRepository: SessionValidator,
    private val tokenStore: UserAgentBuilder,
    private val localBroadcastManager: ReceiverRegistry,
    private val connectivityProvider: ConnectivityStateProvider,
    private val connectionMonitor: ConnectionMonitor,
    private val scheduler: WebDataCleaner,
) {
    /**
     * Reads only the current, first emitted state. Connected and Connecting count as reachable,
     * and every other state does not.
     */
    suspend fun checkConnectivity(): Boolean = when (connectivityProvider.connectionState().first()) {
        is ConnectionState.Connected, is ConnectionState.Connecting -> true
        else -> false
    }

    /**
     * True only when the first emitted state is Disconnected.
     */
    suspend fun checkSessionValid(): Boolean = when (connectivityProvider.connectionState().first()) {
        is ConnectionState.Disconnected -> true
        else -> false
    }

    /**
     * Only a PassiveSignal error value maps to ConnectionError, and every other error value
     * becomes UnexpectedError. A successful validation yields null, which means no failure.
     */
    suspend fun resolveAccessState(): ConnectionResult? = when (val result = sessionRepository.validate()) {
        is ResultWrapper.ResultError<*> -> when (result.value) {
            is ExtrasMarker.PassiveSignal -> ConnectionResult.ConnectionError.INSTANCE
            is ExtrasMarker.ActiveSignal -> ConnectionResult.UnexpectedError.INSTANCE
            is ExtrasMarker.DeferredSignal -> ConnectionResult.UnexpectedError.INSTANCE
            else -> ConnectionResult.UnexpectedError.INSTANCE
        }
        is ResultWrapper.ResultValue<*> -> null
    }

    /**
     * A Ready error value maps to ConnectionError, and any other error value maps to
     * UnexpectedError. Null means the fetch succeeded.
     */
    suspend fun fetchWebConfigState(): ConnectionResult? = when (val result = webConfigRepository.fetch()) {
        is ResultWrapper.ResultError<*> -> when (result.value) {
            is WebConfigState.Ready -> ConnectionResult.ConnectionError.INSTANCE
            is WebConfigState.Failed -> ConnectionResult.UnexpectedError.INSTANCE
            else -> ConnectionResult.UnexpectedError.INSTANCE
        }
        is ResultWrapper.ResultValue<*> -> null
    }

    /**
     * Activates the open area: without a reachable connection it is a connection error; otherwise
     * the app enters the anonymous context (the open area has no account), the session is checked
     * and then the web configuration fetched, and the first failure is the result, or Success when
     * both pass.
     */
    suspend fun activateOpenArea(): ConnectionResult {
        if (!checkConnectivity()) {
            return ConnectionResult.ConnectionError.INSTANCE
        }
        // Runs before both checks, so the session validation and the configuration fetch both
        // execute in the anonymous context.
        multiAccountRepository.enableAnonymousContext()
        return resolveAccessState() ?: fetchWebConfigState() ?: ConnectionResult.Success.INSTANCE
    }
}

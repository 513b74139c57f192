package unnamed

import com.elrefen.messenger.core.services.ConnectionMonitor

class ActivationRepository(
    private val multiAccountRepository: AccountRepository2,
    private val webConfigRepository: SessionInfoStore,
    private val secureSessionStore: CoroutineScopeHolder,
    private val sessionRepository: SessionRepository,
    private val tokenStore: UserAgentBuilder,
    private val localBroadcastManager: ReceiverRegistry,
    private val connectivityProvider: ServiceLocator,
    private val connectionMonitor: ConnectionMonitor,
    private val scheduler: WebDataCleaner,
) {
    /**
     * Connecting counts as reachable, so this is true for Connected or Connecting; only the first
     * emitted state is awaited.
     */
    suspend fun checkConnectivity(): Boolean = when (connectivityProvider.connectionState().awaitFirst()) {
        is ConnectionState.Connected, is ConnectionState.Connecting -> true
        else -> false
    }

    /**
     * True only when the first emitted connection state is Disconnected.
     */
    suspend fun checkSessionValid(): Boolean = when (connectivityProvider.connectionState().awaitFirst()) {
        is ConnectionState.Disconnected -> true
        else -> false
    }

    /**
     * Null means validation succeeded. Only PassiveSignal maps to a connection error, and both
     * other signals map to an unexpected error.
     */
    suspend fun resolveAccessState(): ConnectionResult? = when (val result = sessionRepository.validator.validate()) {
        is ResultWrapper.ResultError -> when (result.value) {
            is ExtrasMarker.PassiveSignal -> ConnectionResult.ConnectionError
            is ExtrasMarker.ActiveSignal -> ConnectionResult.UnexpectedError
            is ExtrasMarker.DeferredSignal -> ConnectionResult.UnexpectedError
        }
        is ResultWrapper.ResultValue -> null
    }

    /**
     * Null means the fetch succeeded. A Ready error maps to a connection error and Failed maps to
     * an unexpected error.
     */
    suspend fun fetchWebConfigState(): ConnectionResult? = when (val result = webConfigRepository.fetch()) {
        is ResultWrapper.ResultError -> when (result.value) {
            is WebConfigState.Ready -> ConnectionResult.ConnectionError
            is WebConfigState.Failed -> ConnectionResult.UnexpectedError
        }
        is ResultWrapper.ResultValue -> null
    }
}

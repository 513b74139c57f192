package unnamed

/**
 * Stand-in for the device integrity SDK (not available here). It never gets initialised, so
 * getToken reports NotInitialized and the checker answers NotAvailable.
 */
class AppIntegritySdk {
    private var state: InitState = InitState.NotInitialized.INSTANCE

    suspend fun getToken(): InitState = state
}

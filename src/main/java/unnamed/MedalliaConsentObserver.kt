/*
 * Records each consent value. On a grant with the initial screen visible, it starts the SDK on the
 * dispatcher if connected, or else runs the reconnection queue.
 */
package unnamed

import com.elrefen.commons.log.Logger

class MedalliaConsentObserver(private val medallia: Medallia) : FlowCollector<Boolean> {
    override suspend fun emit(consent: Boolean) {
        medallia.run {
            consentGranted.set(consent)
            if (consent) {
                Logger.verbose("Medallia", "Medallia consent is granted")
                if (initialScreenVisibility.invoke()) {
                    // The cast throws ClassCastException if the decision value is not a
                    // NetworkConnectionChecker.
                    if ((splashScreenNetworkConnectionDecision.value as NetworkConnectionChecker).connectivity.isConnected()) {
                        // Visibility and the stored consent are checked again immediately before
                        // launching startSdk.
                        if (initialScreenVisibility.invoke() && consentGranted.get()) {
                            scope.launch(dispatcher) { startSdk() }
                        }
                    } else runMedalliaReconnectionQueue(
                        1
                    )
                }
            } else {
                Logger.verbose("Medallia", "Medallia consent is not granted")
                // fails when the SDK reference is missing
                sdk.javaClass
            }
        }
    }
}

package unnamed

/**
 * Handles medallia sdk initialization: collects the Medallia product consent with [MedalliaConsentObserver].
 */
class MedalliaInitCoroutine(
    private val medallia: Medallia
) : suspend (CoroutineScope) -> Unit {
    /**
     * This suspends until the consent flow completes or the caller is cancelled. Each value goes
     * to MedalliaConsentObserver.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        (medallia.consentManager.provider as ConsentProvider)
            .observeProductConsent(CoreProducts.MEDALLIA)
            .collect(MedalliaConsentObserver(medallia))
    }
}

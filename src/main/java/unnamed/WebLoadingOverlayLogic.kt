package unnamed

import kotlinx.coroutines.flow.Flow

/**
 * The web loading overlay's business logic: its config and the loading flags of the page behind
 * it.
 */
interface WebLoadingOverlayLogic {
    val overlayConfig: WebLoadingOverlayConfig
    val loadingFlags: Flow<Boolean>
}

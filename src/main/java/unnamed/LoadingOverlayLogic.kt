package unnamed

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * State of a web screen's loading overlay: whether it shows, with which settings, whether hiding
 * was asked for, and the deferred that completes once it has hidden. The overlay screen reads it
 * as its [WebLoadingOverlayLogic]: the overlay's default config, and a hide request as the page's
 * loading flag.
 */
class LoadingOverlayLogic : WebLoadingOverlayLogic {
    override val overlayConfig = WebLoadingOverlayConfig(0)
    override val loadingFlags: Flow<Boolean> get() = hideRequested
    var isShowing: Boolean = false
    var config: LoadingOverlayConfig? = null
    var completion: CompletableDeferred<Unit> = CompletableDeferred()
    val hideRequested = MutableStateFlow(false)

    /** Marks the overlay as hidden: its config is dropped and whoever waits for the hide is released. */
    fun reset() {
        isShowing = false
        config = null
        hideRequested.value = false
        completion.complete(Unit)
    }
}

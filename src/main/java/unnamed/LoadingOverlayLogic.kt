package unnamed

import com.elrefen.web.bridge.LoadingOverlayConfigDTO
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * State of a web screen's loading overlay: whether it shows, with which settings, whether hiding
 * was asked for, and the deferred that completes once it has hidden. The overlay screen reads it
 * as its [WebLoadingOverlayLogic]: the overlay's config (the page's settings from its show request),
 * and a hide request as the page's loading flag.
 */
class LoadingOverlayLogic : WebLoadingOverlayLogic {
    override var overlayConfig = WebLoadingOverlayConfig(0)
        private set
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

    /** Takes a page's overlay settings for the overlay screen; an absent one keeps its default. */
    fun useSettings(page: LoadingOverlayConfigDTO?) {
        val default = WebLoadingOverlayConfig(0)
        overlayConfig = WebLoadingOverlayConfig(
            page?.inAnimation ?: default.inAnimation, page?.outAnimation ?: default.outAnimation,
            page?.minimumLoopDurationMs ?: default.minimumLoopDurationMs, page?.stopAnimationCycle ?: default.stopAnimationCycle,
            page?.descriptions ?: default.descriptions, page?.descriptionDurationMs ?: default.descriptionDurationMs,
            page?.timeoutMs ?: default.timeoutMs, page?.closeOnBackButtonPressAfterFinish ?: default.closeOnBackButtonPressAfterFinish,
        )
    }
}

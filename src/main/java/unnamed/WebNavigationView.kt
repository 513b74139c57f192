package unnamed

import kotlinx.coroutines.CompletableDeferred

/**
 * The web navigation screen as its presenter drives it: which of page, loading and retry views is
 * shown, the loading overlay, the toolbar and the debug information.
 */
interface WebNavigationView {

    fun showLoading()

    fun showPage()

    fun showReload()

    fun showReloadNoConnectivity()

    /**
     * @return whether the overlay is shown
     */
    fun showLoadingOverlay(loadingOverlayWebConfig: LoadingOverlayWebConfig): Boolean

    /**
     * Asks the overlay to hide; the deferred completes once it has.
     */
    fun hideLoadingOverlay(): CompletableDeferred<Unit>

    fun updateToolbar(toolbarState: ToolbarState)

    fun updateDebugInfo(webState: WebState)

    /**
     * Keeps the page active while displayScreen shows another screen over it.
     */
    suspend fun keepViewActiveDuringNextDisplayedScreen(displayScreen: suspend () -> Unit)

    fun performFakeTouchInteractionWithWebView()

    fun preventForceStopAndHidingUntilReturningFromBackground()
}

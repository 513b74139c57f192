package unnamed

/** Loads the url a pending reload resolved to, once the screen is visible again. */
class PendingUrlResolvedCallback(private val webBL: WebViewPresenter) : (String) -> Unit {
    override fun invoke(resolvedUrl: String) {
        with(webBL.modeConfig) {
            isReloadPending = false
            pendingUrl = null
        }
        webBL.loadUrl(resolvedUrl, false)
    }
}

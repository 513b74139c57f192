package unnamed

/** A pending reload without a url reloads the current page. */
class NoPendingUrlAction(private val webBL: WebViewPresenter) : Runnable {
    override fun run() {
        webBL.modeConfig.isReloadPending = false
        webBL.reload(false)
    }
}

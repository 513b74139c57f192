/*
 * Turns WebView callbacks into state changes on a shared presenter and decides which URL loads the
 * WebView should not handle itself. A page start is passed to the presenter's navigateTo unless it
 * should be ignored. A commit-visible page gets a readiness script, and a finished page commits
 * the pending URL and sets a ready or partial status. Main-frame load errors and every SSL error
 * become an error status, while HTTP errors are only logged. URL overriding tries campaign links,
 * deep links, the WebView default, external handlers and then in-view navigation, in that order.
 */
package unnamed

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import java.util.Locale

class WebViewEventClient(
    private val externalUrlHandler: ExternalUrlHandler,
    private val linkRouter: DeepLinkHandler3,
    private val webBL: WebViewPresenter,
    private val navigationTracker: EventBus2,
    private val logger: AppLogger,
    private val intentLauncher: IntentLauncher
) : WebViewClient() {

    override fun doUpdateVisitedHistory(view: WebView?, url: String?, isReload: Boolean) {
        super.doUpdateVisitedHistory(view, url, isReload)
        webBL.setViewState(null)
    }

    override fun onPageCommitVisible(view: WebView, url: String) {
        logger.debug(TAG, "Browser event ON PAGE COMMIT VISIBLE received for: $url")

        // The script is injected only when the current session has no active navigation and the
        // load timer has not timed out.
        if (!(webBL.navigationCoordinator.currentSession().state().isNavigationActive || webBL.loadTimer.hasTimedOut)) {

            webBL.apply {
                // While the document is still loading, the script waits for the next readyState
                // change and removes its own handler so that it fires once, then calls
                // elrefenWebView.notifyPageLoaded. Otherwise it calls notifyPageLoaded at once.
                webBrowser.evaluateJavascriptExpression(
                    "document.readyState === 'loading' ? document.onreadystatechange = function () { document.onreadystatechange = null; elrefenWebView.notifyPageLoaded(); } : elrefenWebView.notifyPageLoaded();",
                    null
                )
            }
        }
    }

    override fun onPageFinished(view: WebView, url: String) {
        logger.debug(TAG, "Browser event ON PAGE FINISHED received for: $url")

        webBL.apply {
            webBrowser.updateGoForwardButtonState()

            // When navigation is blocked or the state is Failed, nothing is committed and the
            // status stays as it is.
            if (!navigationBlocked && viewState.current !is LoadState.Failed) {
                // This is recorded before commitPendingUrl runs, so the history clear at the end
                // depends on whether a URL was pending when the page finished.
                val hadPendingUrl = pendingUrl != null
                commitPendingUrl()
                pendingUrl?.run {
                    if (!navigationCoordinator.isCurrentUrl(this)) {
                        // A URL that is still pending and differs from the coordinator's current
                        // URL is remembered as the last redirect.
                        lastRedirectUrl = webBL.pendingUrl
                    }
                }

                // A timed-out load never becomes READY. A Refreshing partial state drops to Idle,
                // any other partial state becomes Hidden, and states that are not partial stay
                // unchanged.
                if (!loadTimer.hasTimedOut) {
                    setStatus(StateEvent.READY)
                } else {
                    (viewState.current as? StateEvent.PARTIAL)?.run {
                        if (this is StateEvent.PARTIAL.Refreshing)
                            setStatus(StateEvent.PARTIAL.Idle)
                        else
                            setStatus(StateEvent.PARTIAL.Hidden)
                    }
                }

                if (hadPendingUrl && navigationCoordinator.clearHistory) clearHistory()
            }
        }
    }

    override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
        logger.debug(TAG, "Browser event ON PAGE STARTED received for: $url")
        webBL.run {
            when {
                // Branches are tested in order. Refreshing always wins, and a Failed state blocks
                // the start unless ignoreNextNavigation is set.
                viewState.current is StateEvent.PARTIAL.Refreshing ->
                    webLogger.debug("WebBL", "START PAGE LOAD ignored as current state is REFRESHING")
                !ignoreNextNavigation && viewState.current is LoadState.Failed ->
                    webLogger.debug("WebBL", "START PAGE LOAD ignored as current state is ERROR")
                // A start whose URL matches the pending one through urlsMatch is left alone, and
                // every other start goes to navigateTo.
                pendingUrl?.let { urlsMatch(url, it) } == true -> {
                }
                else -> navigateTo(url)
            }
        }
    }

    override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
        val url = request?.url
        val errorCode = error?.errorCode
        val errorDescription = error?.description
        logger.error(TAG, "Browser event ERROR loading: $url: " +
                "error code: $errorCode, " +
                "description: $errorDescription")
        super.onReceivedError(view, request, error)

        // An error counts as main-frame if the request says so, or if it is a GET for the view's
        // current URL with error code -2. Outside the first case, a null view URL or error code
        // returns before any status is set.
        if ((request != null && request.isForMainFrame) ||
            (view?.url
                ?: return) == request?.url?.toString() && request?.method == "GET" && (error?.errorCode
                ?: return) == -2
        ) {
            logger.error(TAG, "Browser event ERROR is for MAIN FRAME")
            // This gives text such as "[-2]: description", and UNKNOWN_ERROR when the error object
            // is null.
            val browserError = error?.run { "[$errorCode]: $errorDescription" } ?: UNKNOWN_ERROR
            webBL.setErrorStatus(browserError)
        }
    }

    override fun onReceivedHttpError(
        view: WebView?,
        request: WebResourceRequest?,
        errorResponse: WebResourceResponse?
    ) {
        val url = request?.url
        val errorCode = errorResponse?.statusCode
        val errorDescription = errorResponse?.reasonPhrase
        logger.error(TAG, "Browser event HTTP ERROR loading resource: $url: " +
                "error code: $errorCode, " +
                "description: $errorDescription")
        // HTTP errors only reach the log and the superclass, and no presenter state changes.
        super.onReceivedHttpError(view, request, errorResponse)
    }

    @SuppressLint("WebViewClientOnReceivedSslError")
    override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
        logger.error(TAG, "Browser event SSL ERROR received, load CANCELLED: [$error]")
        // Every certificate error cancels the load and none is allowed to proceed.
        handler.cancel()
        webBL.setErrorStatus("[$error]: $SSL_ERROR")
    }

    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        logger.debug(TAG, "Browser event SHOULD OVERRIDE? url loading received for: $url")

        // first: the campaign link was handled, second: whether the loading is overridden
        val (campaignHandled, campaignOverride) = intentLauncher.startFollowingCampaign(Uri.parse(url))
        val shouldOverride =
            if (campaignHandled) campaignOverride
            else linkRouter.openDeepLink(Uri.parse(url)) ||
                    super.shouldOverrideUrlLoading(view, url) || when {
                externalUrlHandler.canHandle(url) -> {
                    externalUrlHandler.handle(view, url)
                }
                url.lowercase(Locale.getDefault()).startsWith("http") ||
                        url.lowercase(Locale.getDefault()).startsWith("file") -> {
                    webBL.navigateTo(url)
                }
                else -> false
            }
        if (shouldOverride) {
            logger.debug(TAG, "SHOULD OVERRIDE url loading on: $view for: $url")
        } else {
            logger.debug(TAG, "SHOULD NOT OVERRIDE url loading on: $view, for: $url")
        }
        return shouldOverride
    }

    private companion object {
        const val TAG = "ElrefenWebViewClient"
        const val UNKNOWN_ERROR = "Unknown browser error"
        const val SSL_ERROR = "Error in SSL"
    }
}

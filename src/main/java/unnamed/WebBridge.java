/*
 * JavaScript interface for a WebView: pages can report that loading finished and can post string
 * messages. Each message is wrapped in a BridgeMessageTask and handed to the job executor, so
 * handling leaves the calling thread.
 */
package unnamed;

import android.webkit.JavascriptInterface;

public final class WebBridge {

    public final WebBridgeMessageReceiver settings;

    public final BrowserView pageLoadState;

    public final WebViewBridgeSecurity messageHandler;

    public final JobExecutor jobDispatcher;

    public WebBridge(final WebBridgeMessageReceiver settings, final BrowserView pageLoadState, final WebViewBridgeSecurity messageHandler, final JobExecutor jobDispatcher) {
        NullSafety.checkParameterNotNull(jobDispatcher, "jobDispatcher");
        this.settings = settings;
        this.pageLoadState = pageLoadState;
        this.messageHandler = messageHandler;
        this.jobDispatcher = jobDispatcher;
    }

    /**
     * Like any JavascriptInterface method, this is called on a WebView background thread, not the
     * main thread.
     */
    @JavascriptInterface
    public final void notifyPageLoaded() {
        this.pageLoadState.setPageLoadAsComplete();
    }

    @JavascriptInterface
    public final void postMessage(final String s) {
        // A null message from the page throws here, before any task is queued.
        NullSafety.checkParameterNotNull(s, "action");
        final BridgeMessageTask bridgeMessageTask = new BridgeMessageTask(this, s);
        this.jobDispatcher.execute(bridgeMessageTask);
    }
}

/*
 * Exposes methods that scripts in a WebView page can call. handler passes a base64 string on to
 * the presenter's save-document action, and both sendEndLoading overloads post an OwnerRunnable
 * through jobDispatcher; the remaining entry points do nothing beyond a payload null check. Calls
 * arrive on a WebView-owned background thread rather than the main thread.
 */
package unnamed;

import android.webkit.JavascriptInterface;
import kotlin.jvm.internal.Intrinsics;

public final class WebBridge2 {
    public final WebViewPresenter webBL;

    public final JobExecutor jobDispatcher;

    public final UnitChannel endLoadingEventDispatcher;

    public WebBridge2(WebViewPresenter webBL, JobExecutor jobDispatcher, UnitChannel endLoadingEventDispatcher) {
        Intrinsics.checkNotNullParameter(webBL, "webBL");
        Intrinsics.checkNotNullParameter(jobDispatcher, "jobDispatcher");
        Intrinsics.checkNotNullParameter(endLoadingEventDispatcher, "endLoadingEventDispatcher");
        this.webBL = webBL;
        this.jobDispatcher = jobDispatcher;
        this.endLoadingEventDispatcher = endLoadingEventDispatcher;
    }

    /**
     * Does nothing; its payload overload only checks that the argument is non-null.
     */
    @JavascriptInterface
    public final void finishWithSuccess() {
    }

    @JavascriptInterface
    public final void finishWithSuccess(String payload) {
        Intrinsics.checkNotNullParameter(payload, "payload");
    }

    @JavascriptInterface
    public final void handler(String invoicePdfInBase64) {
        Intrinsics.checkNotNullParameter(invoicePdfInBase64, "invoicePdfInBase64");
        WebViewPresenter webViewPresenter = this.webBL;
        webViewPresenter.getClass();
        // The base64 text is handed on unchanged; a null argument from JavaScript throws at the
        // check above before reaching it.
        webViewPresenter.saveDocumentAction.onLoadEnd(invoicePdfInBase64);
    }

    @JavascriptInterface
    public final void sendEndLoading() {
        // Both sendEndLoading overloads post the same OwnerRunnable; the payload variant checks
        // its argument but otherwise ignores it.
        this.jobDispatcher.post(new OwnerRunnable(this));
    }

    @JavascriptInterface
    public final void sendStartLoading() {
    }

    @JavascriptInterface
    public final void sendEndLoading(String payload) {
        Intrinsics.checkNotNullParameter(payload, "payload");
        this.jobDispatcher.post(new OwnerRunnable(this));
    }

    @JavascriptInterface
    public final void sendStartLoading(String payload) {
        Intrinsics.checkNotNullParameter(payload, "payload");
    }
}

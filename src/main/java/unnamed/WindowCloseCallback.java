/*
 * No-argument callback for a manual window close: it logs under the tag WebBL through the
 * presenter's logger, then has its browser handle a back step, returning Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class WindowCloseCallback implements Function0 {
    public final WebViewPresenter host;

    public WindowCloseCallback(WebViewPresenter webViewPresenter) {
        this.host = webViewPresenter;
    }

    @Override
    public final Object invoke() {
        WebViewPresenter webViewPresenter = this.host;
        webViewPresenter.webLogger.log("WebBL", "Window MANUALLY CLOSED.");
        // The log line comes first, so the close is recorded even if the back handling throws.
        webViewPresenter.webBrowser.handleWindowBack();
        return kotlin.Unit.INSTANCE;
    }
}

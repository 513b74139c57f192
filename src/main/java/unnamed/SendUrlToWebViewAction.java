/*
 * When invoked, passes the captured URL to the presenter's web browser and returns Unit. The
 * browser field is read at invoke time, not at construction.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SendUrlToWebViewAction implements Function0 {
    public final WebViewPresenter webViewHost;
    public final String url;

    public SendUrlToWebViewAction(WebViewPresenter webViewPresenter, String url) {
        this.webViewHost = webViewPresenter;
        this.url = url;
    }

    @Override
    public final Object invoke() {
        String url = this.url;
        this.webViewHost.webBrowser.sendUrlToWebView(url);
        return Unit.INSTANCE;
    }
}

package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * What back does when the page sets no behaviour of its own: one step back in the web history, or,
 * at its start, the window closes.
 */
public final class BackNavigationFallback implements Function0<Unit> {
    public final WebViewPresenter presenter;
    public final int kind;

    public BackNavigationFallback(WebViewPresenter presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        BrowserView browser = presenter.webBrowser;
        if (browser.canGoBack()) {
            browser.goBack();
        } else {
            browser.closeWindow();
        }
        return Unit.INSTANCE;
    }
}

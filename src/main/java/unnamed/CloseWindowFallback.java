package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * What close does when the page sets no behaviour of its own: the window closes.
 */
public final class CloseWindowFallback implements Function0<Unit> {
    public final WebViewPresenter presenter;

    public CloseWindowFallback(WebViewPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public Unit invoke() {
        presenter.webBrowser.closeWindow();
        return Unit.INSTANCE;
    }
}

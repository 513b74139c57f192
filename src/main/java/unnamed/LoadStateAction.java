package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The delayed load of a url: it is sent to the web view when the delay has passed, or earlier when
 * the concurrent page ends loading, whichever comes first.
 */
public final class LoadStateAction implements Function0<Unit>, Runnable {
    public final WebViewPresenter presenter;
    public final String url;

    public LoadStateAction(WebViewPresenter presenter, String url) {
        this.presenter = presenter;
        this.url = url;
    }

    @Override
    public Unit invoke() {
        run();
        return Unit.INSTANCE;
    }

    @Override
    public void run() {
        // Whichever way the load starts, the other trigger is dropped.
        ViewModelHolder task = presenter.delayedLoadTask;
        if (task != null) {
            task.clear();
        }
        presenter.delayedLoadTask = null;
        presenter.webBrowser.sendUrlToWebView(url);
    }
}

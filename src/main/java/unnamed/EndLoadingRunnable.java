package unnamed;

/**
 * The loading timeout of a web page: when the page has not reported its end of loading in time,
 * it is taken as loaded so the screen stops waiting.
 */
public final class EndLoadingRunnable implements Runnable {
    public final WebViewPresenter presenter;
    public final int kind;

    public EndLoadingRunnable(WebViewPresenter presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public void run() {
        ViewModelHolder task = presenter.loadingTimeoutTask;
        task.clear();
        task.hasTimedOut = true;
        presenter.webLogger.info("WebBL", "Page set as loaded due LOADING TIMEOUT");
        presenter.setStatus(LoadState.Finished.INSTANCE);
    }
}

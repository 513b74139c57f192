package unnamed;

/**
 * The maintenance check of the web navigation screen: while maintenance is on for its target,
 * the page the presenter's browser loads is stopped.
 */
public final class MaintenanceConfig {
    public WebViewPresenter webPresenter;
    public String maintenanceTarget;

    public final void forceStopLoading() {
        WebViewPresenter presenter = this.webPresenter;
        if (presenter != null) {
            presenter.webBrowser.forceStopLoading();
        }
    }
}

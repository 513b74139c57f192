package unnamed;

/**
 * Turns the result of the error-page check on a loaded page into the presenter's error status.
 */
public final class PageLoader {
    private final WebViewPresenter presenter;

    public PageLoader(WebViewPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * A page that is the web view's own network error page is shown as a load error; any other
     * page leaves the status as it is.
     */
    public final void setErrorPage(boolean isErrorPage) {
        if (isErrorPage) {
            presenter.setErrorStatus("Network error page");
        }
    }
}

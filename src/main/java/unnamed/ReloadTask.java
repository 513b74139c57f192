/*
 * Runnable that reloads the presenter's web browser with the presenter's lastUrl. lastUrl is read
 * when the task runs, not when it is created.
 */
package unnamed;

public final class ReloadTask implements Runnable {
    public final WebViewPresenter owner;

    public ReloadTask(WebViewPresenter webViewPresenter) {
        this.owner = webViewPresenter;
    }

    @Override
    public final void run() {
        WebViewPresenter webViewPresenter = this.owner;
        webViewPresenter.webBrowser.reload(webViewPresenter.lastUrl);
    }
}

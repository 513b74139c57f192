/*
 * Runnable that, when run, asks the captured WebViewPresenter to load the captured key as a URL,
 * passing false as the second argument.
 */
package unnamed;

public final class DeferredCallback implements Runnable {
    public final WebViewPresenter owner;

    public final String key;

    public DeferredCallback(WebViewPresenter presenter, String key) {
            owner = presenter;
            this.key = key;
        }

    @Override public final void run() {
            String key = this.key;
            owner.loadUrl(key, false);
        }
}

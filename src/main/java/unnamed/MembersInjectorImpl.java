/*
 * Fills a BridgeWebView's session and bridge handlers from the app component's providers; the
 * argument must be a BridgeWebView or the cast fails.
 */
package unnamed;

public final class MembersInjectorImpl implements Injector {

    public final AppComponent component;

    public MembersInjectorImpl(AppComponent component) {
        this.component = component;
    }

    @Override
    public void accept(Object o) {
        BridgeWebView webView = (BridgeWebView) o;
        webView.sessionHandler = component.pushBLProvider.get();
        webView.bridgeHandler = component.jobExecutorProvider.get();
    }
}

package unnamed;

/**
 * Injects the session and bridge handlers into a BridgeWebView from the component.
 */
public final class MembersInjectorImpl implements Injector {

    public final AppComponent component;

    public MembersInjectorImpl(AppComponent component) {
        this.component = component;
    }

    @Override
    public void accept(Object o) {
        BridgeWebView webView = (BridgeWebView) o;
        // The app context is cast to AppContext2, so the provider must supply that type.
        webView.sessionHandler = (AppContext2) component.appContextProvider.get();
        webView.bridgeHandler = component.jobExecutorProvider.get();
    }
}

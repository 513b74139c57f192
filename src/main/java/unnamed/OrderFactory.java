package unnamed;

/**
 * A factory of the main screen's composition: it keeps the providers it is built from, in the order MainComponent passes them.
 */
public final class OrderFactory {
    public final Object globalState;
    public final DelegateProvider tabViewDelegate;

    public OrderFactory(Object globalState, DelegateProvider tabViewDelegate) {
        this.globalState = globalState;
        this.tabViewDelegate = tabViewDelegate;
    }
}

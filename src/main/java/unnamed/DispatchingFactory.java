package unnamed;

/**
 * A factory of the main screen's composition: it keeps the providers it is built from, in the order MainComponent passes them.
 */
public final class DispatchingFactory {
    public final DispatcherHolder dispatcherHolder;
    public final NavigatorFactory navigator;
    public final int variant;

    public DispatchingFactory(DispatcherHolder dispatcherHolder, NavigatorFactory navigator, int variant) {
        this.dispatcherHolder = dispatcherHolder;
        this.navigator = navigator;
        this.variant = variant;
    }
}

package unnamed;

/**
 * Part of the main screen's composition, built by MainComponent from the dependencies it keeps.
 */
public final class PushFlow {
    public final PushRegistry pushRegistry;
    public final ObserverBag observerBag;

    public PushFlow(PushRegistry pushRegistry, ObserverBag observerBag) {
        this.pushRegistry = pushRegistry;
        this.observerBag = observerBag;
    }
}

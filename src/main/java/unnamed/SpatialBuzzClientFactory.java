package unnamed;

/**
 * Part of a screen's composition: it keeps what it is built from, in the order the screen's
 * injector passes it.
 */
public final class SpatialBuzzClientFactory {
    public final Object httpClientSource;
    public final DeferredHolder flowDelegate;
    public final Object variant;

    public SpatialBuzzClientFactory(Object httpClientSource, DeferredHolder flowDelegate, int variant) {
        this.httpClientSource = httpClientSource;
        this.flowDelegate = flowDelegate;
        this.variant = variant;
    }
}

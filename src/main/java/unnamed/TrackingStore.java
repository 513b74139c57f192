package unnamed;

/**
 * Tracking values the web page sets for the Palitagem events: the product id.
 */
public final class TrackingStore {
    public volatile String productId;
}

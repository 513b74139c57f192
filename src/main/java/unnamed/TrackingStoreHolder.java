package unnamed;

/**
 * Holds the {@link TrackingStore} the web bridge writes its tracking values to.
 */
public final class TrackingStoreHolder {
    public final Object store;

    public TrackingStoreHolder(Object store) {
        this.store = store;
    }
}

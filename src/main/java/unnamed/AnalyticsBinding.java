package unnamed;

/**
 * Part of a screen's composition: it keeps what it is built from, in the order the screen's
 * injector passes it.
 */
public final class AnalyticsBinding {
    public final Provider4<KeyValueStore> keyValueStore;
    public final Object variant;

    public AnalyticsBinding(Provider4<KeyValueStore> keyValueStore, int variant) {
        this.keyValueStore = keyValueStore;
        this.variant = variant;
    }
}

package unnamed;

/**
 * Starts the Datamob SDK; holds the SDK instance.
 */
public final class DatamobInitializer {
    public final Object sdk;

    public DatamobInitializer(Object sdk) {
        this.sdk = sdk;
    }
}

package unnamed;

/**
 * A factory of the main screen's composition: it keeps the providers it is built from, in the order MainComponent passes them.
 */
public final class RemoteConfigFactory {
    public final Object remoteConfigSource;
    public final int variant;

    public RemoteConfigFactory(Object remoteConfigSource, int variant) {
        this.remoteConfigSource = remoteConfigSource;
        this.variant = variant;
    }
}

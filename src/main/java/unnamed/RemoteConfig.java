package unnamed;

/**
 * The app's remote configuration as fetched and activated: provider holds the stored values
 * (the secure session flags among them) that readers take from it.
 */
public final class RemoteConfig {
    public final Object provider;

    public RemoteConfig(Object provider) {
        this.provider = provider;
    }
}

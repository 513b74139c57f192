package unnamed;

/**
 * Part of the main screen's composition, built by MainComponent from the dependencies it keeps.
 */
public final class BroadcastConfig {
    public final WorkKey workKey;
    public final Object tweakRepositoryProvider;

    public BroadcastConfig(WorkKey workKey, Object tweakRepositoryProvider) {
        this.workKey = workKey;
        this.tweakRepositoryProvider = tweakRepositoryProvider;
    }
}

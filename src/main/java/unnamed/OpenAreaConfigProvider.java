package unnamed;

/**
 * The open-area configuration repository: the storage the configuration is kept in, the listener
 * it is received through, the tweaks that can switch the open area on, and the state that the
 * handler of each received configuration updates. It is built by the graph's provider from those
 * three; the application starts and stops its subscription.
 */
public final class OpenAreaConfigProvider {
    public final KeyValueStorage openAreaKeyValueStorage;
    public final OpenAreaConfigListener configSource;
    public final TweakRepository tweakRepository;
    public StateHolder configState;
    public Object disposable;

    public OpenAreaConfigProvider(KeyValueStorage openAreaKeyValueStorage, OpenAreaConfigListener configSource,
            TweakRepository tweakRepository) {
        this.openAreaKeyValueStorage = openAreaKeyValueStorage;
        this.configSource = configSource;
        this.tweakRepository = tweakRepository;
        this.configState = new StateHolder(null);
    }

    /** The open-area state until a remote config arrives: off, with no non-clients URL. */
    public final OpenAreaState currentConfig() {
        return new OpenAreaState(false, null);
    }
}

package unnamed;

/**
 * The indexed state provider of the web navigation screen. It keeps what the screen's composition gives it; nothing reads it back yet.
 */
public final class IndexedStateProvider {
    public final Provider6<UnitChannel> androidHandlerStateProvider;
    public final ConfigAdapter configAdapter;
    public final int variant;

    public IndexedStateProvider(Provider6<UnitChannel> androidHandlerStateProvider, ConfigAdapter configAdapter, int variant) {
        this.androidHandlerStateProvider = androidHandlerStateProvider;
        this.configAdapter = configAdapter;
        this.variant = variant;
    }
}

package unnamed;

/**
 * Part of a screen's connectivity diagnostics composition: it keeps what it is built from, in the order the screen injectors pass it.
 */
public final class DeviceInfoFactory {
    public final Provider6<android.content.Context> contextProvider;
    public final ContextProviderFactory contextProviderFactory;
    public final int variant;

    public DeviceInfoFactory(Provider6<android.content.Context> contextProvider, ContextProviderFactory contextProviderFactory, int variant) {
        this.contextProvider = contextProvider;
        this.contextProviderFactory = contextProviderFactory;
        this.variant = variant;
    }
}

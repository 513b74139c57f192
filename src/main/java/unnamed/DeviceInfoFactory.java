package unnamed;

/**
 * Part of a screen's composition: it keeps what it is built from, in the order the screen
 * components pass it. Each constructor sets only its own fields; the others stay unset.
 */
public final class DeviceInfoFactory {
    public Object contextProvider;
    public Object contextProviderFactory;
    public int variant;

    public DeviceInfoFactory(Object contextProvider, Object contextProviderFactory, int variant) {
        this.contextProvider = contextProvider;
        this.contextProviderFactory = contextProviderFactory;
        this.variant = variant;
    }

    public DeviceInfoFactory(Object contextProvider, int variant) {
        this.contextProvider = contextProvider;
        this.variant = variant;
    }
}

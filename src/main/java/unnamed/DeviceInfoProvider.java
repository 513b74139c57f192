package unnamed;

/**
 * Feedback source built from the app's resources and its shared settings (see ProviderFactory9).
 */
public final class DeviceInfoProvider {
    public final ResourceProvider resourceProvider;
    public final SharedSettings settings;

    public DeviceInfoProvider(ResourceProvider resourceProvider, SharedSettings settings) {
        this.resourceProvider = resourceProvider;
        this.settings = settings;
    }
}

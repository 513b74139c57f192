package unnamed;

/**
 * Provider of the web navigation screen's maintenance check; each call gives a new one, and the
 * component keeps one through its double-checked provider.
 */
public final class MaintenanceConfigFactory implements Provider6<MaintenanceConfig> {
    public static final class InstanceHolder {
        public static final MaintenanceConfigFactory INSTANCE = new MaintenanceConfigFactory();
    }

    @Override
    public final MaintenanceConfig get() {
        return new MaintenanceConfig();
    }
}

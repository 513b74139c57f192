package unnamed;

/**
 * Makes the single provider of the connectivity diagnostics manager from its factory: the manager
 * is built on the first get and kept for the scope. The manager is ChatHelper's first product: the
 * scope's connection monitor with the controller the factory builds.
 */
public final class DiagnosticsProviders {
    private DiagnosticsProviders() {
    }

    @SuppressWarnings("unchecked")
    public static <T> Provider6<T> create(Object scope, Provider6<T> managerFactory) {
        return ProviderFactory4.asDoubleChecked(new ChatHelper((InstanceProvider) scope, (Provider5) managerFactory, 0));
    }
}

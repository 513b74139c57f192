package unnamed;

/**
 * Makes the single provider of the connectivity diagnostics manager from its factory: the manager
 * is built on the first get and kept for the scope.
 */
public final class DiagnosticsProviders {
    private DiagnosticsProviders() {
    }

    public static <T> Provider6<T> create(Object scope, Provider6<T> managerFactory) {
        return ProviderFactory4.asDoubleChecked(managerFactory);
    }
}

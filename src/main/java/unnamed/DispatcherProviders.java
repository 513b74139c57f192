package unnamed;

/**
 * Gives a dispatcher handle for the given configuration; each call gives a new handle.
 */
public final class DispatcherProviders {
    private DispatcherProviders() {
    }

    public static DispatcherHandle from(DispatcherConfig config) {
        return new DispatcherHandle(config);
    }
}

package unnamed;

/**
 * A handle on a dispatcher of the screen, made from its configuration.
 */
public final class DispatcherHandle {
    public final DispatcherConfig config;

    public DispatcherHandle(DispatcherConfig config) {
        this.config = config;
    }
}

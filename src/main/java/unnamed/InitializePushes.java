package unnamed;

/**
 * Starts push registration; holds the registration the application launches at startup.
 */
public final class InitializePushes {
    public final Object registration;

    public InitializePushes(Object registration) {
        this.registration = registration;
    }
}

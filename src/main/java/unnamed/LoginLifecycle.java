package unnamed;

/**
 * Told when a login starts, before its session is requested.
 */
public interface LoginLifecycle {
    void onLoginStarted();
}

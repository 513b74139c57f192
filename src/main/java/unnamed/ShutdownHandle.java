package unnamed;

/**
 * Handle for shutting down a component.
 */
public interface ShutdownHandle {

    public void shutdown();

    /**
     * The interface does not require this to turn false after shutdown().
     */
    public boolean isActive();
}

package unnamed;

/**
 * Receives the application lifecycle updates.
 */
public final class LifecycleUpdateListener {
    public final android.app.Application application;

    public LifecycleUpdateListener(android.app.Application application) {
        this.application = application;
    }
}

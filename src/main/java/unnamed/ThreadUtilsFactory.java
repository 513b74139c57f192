package unnamed;

/**
 * Provides the ThreadUtils that SessionSettingsProvider reads: a new one per get call.
 */
public final class ThreadUtilsFactory implements Provider3<ThreadUtils> {
    @Override
    public final ThreadUtils get() {
        return new ThreadUtils();
    }
}

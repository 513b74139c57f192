package unnamed;

/**
 * What the activity lifecycle tracker needs on pause and resume: the PIN unlock manager (built
 * once, on first use) and the source of the current session that resume work waits for.
 */
public final class LifecycleTrackerState {
    public final ProviderFactory4<PinUnlockManager> singletons;
    public final Provider6<? extends Observable<?>> sessionProvider;

    public LifecycleTrackerState(Provider6<PinUnlockManager> pinUnlockManagerProvider, Provider6<? extends Observable<?>> sessionProvider) {
        this.singletons = new ProviderFactory4<>(pinUnlockManagerProvider);
        this.sessionProvider = sessionProvider;
    }
}

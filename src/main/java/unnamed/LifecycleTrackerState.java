package unnamed;

/**
 * What the activity lifecycle tracker needs on pause and resume: the PIN unlock manager (built
 * once, on first use), the source of the current session that resume work waits for, and the
 * device authentication setting that picks the unlock screen (in tweakProvider's value).
 */
public final class LifecycleTrackerState {
    public final ProviderFactory4<PinUnlockManager> singletons;
    public final Provider6<? extends Observable<?>> sessionProvider;
    public final ValueHolder tweakProvider;

    public LifecycleTrackerState(Provider6<PinUnlockManager> pinUnlockManagerProvider, Provider6<? extends Observable<?>> sessionProvider,
            DeviceAuthTweak deviceAuthTweak) {
        this.singletons = new ProviderFactory4<>(pinUnlockManagerProvider);
        this.sessionProvider = sessionProvider;
        this.tweakProvider = new ValueHolder(deviceAuthTweak);
    }
}

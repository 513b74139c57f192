/*
 * Builds a new MaintenanceViewModel on every get(), combining four injected providers with a
 * UserStore and a SettingsStore created on the spot.
 */
package unnamed;

public final class ChatViewModelFactory implements Provider5 {
    public final Provider6<DefaultCoroutineScope> configProvider;
    public final RequestExecutor contextProvider;
    public final Provider6<JobExecutor> settingsProvider;
    public final Provider6<MaintenanceStorageOwner> sessionProvider;
    public final Provider6<TweakRepository> userProvider;

    public ChatViewModelFactory(Provider6<DefaultCoroutineScope> configProvider, Provider6<MaintenanceStorageOwner> sessionProvider, Provider6<TweakRepository> userProvider, Provider6<JobExecutor> settingsProvider, RequestExecutor contextProvider) {
        this.configProvider = configProvider;
        this.sessionProvider = sessionProvider;
        this.userProvider = userProvider;
        this.settingsProvider = settingsProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        // UserStore and SettingsStore are constructed here rather than injected, so each view
        // model gets its own pair; the RequestExecutor's result is cast to BadgeSetter, which
        // throws ClassCastException for any other type.
        return new MaintenanceViewModel(this.configProvider.get(), this.sessionProvider.get(), this.userProvider.get(), new UserStore(), this.settingsProvider.get(), new SettingsStore(), (BadgeSetter) this.contextProvider.get());
    }
}

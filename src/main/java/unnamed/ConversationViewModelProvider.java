/*
 * Builds a new ConversationViewModel on every get() by pulling a session, a repository, two
 * dispatchers and settings from its five injected sources, in that order, and casting each result
 * to the type the view model's constructor expects. Nothing is kept between calls, so each call
 * asks every source again.
 */
package unnamed;

public final class ConversationViewModelProvider implements Provider5 {
    public final Provider6<Session> sessionProvider;

    /**
     * Typed as a PushTokenRegistrar but cast to Repository in get(), so a source yielding any
     * other type throws ClassCastException there.
     */
    public final PushTokenRegistrar repositoryProvider;

    public final DispatcherSource leftDispatcherProvider;

    public final DispatcherSource rightDispatcherProvider;

    public final SettingsSource settingsProvider;

    public ConversationViewModelProvider(SessionSource sessionSource, PushTokenRegistrar pushTokenRegistrar, DispatcherSource dispatcherSource, DispatcherSource dispatcherSource2, SettingsSource settingsSource) {
        this.sessionProvider = sessionSource;
        this.repositoryProvider = pushTokenRegistrar;
        this.leftDispatcherProvider = dispatcherSource;
        this.rightDispatcherProvider = dispatcherSource2;
        this.settingsProvider = settingsSource;
    }

    @Override
    public final Object get() {
        Session session = this.sessionProvider.get();
        Repository repository = (Repository) this.repositoryProvider.get();
        Dispatcher leftDispatcher = (Dispatcher) this.leftDispatcherProvider.get();
        Dispatcher rightDispatcher = (Dispatcher) this.rightDispatcherProvider.get();
        Settings settings = (Settings) this.settingsProvider.get();
        return new ConversationViewModel(session, repository, leftDispatcher, rightDispatcher, settings);
    }
}

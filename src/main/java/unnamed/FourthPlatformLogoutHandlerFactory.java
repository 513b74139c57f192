/*
 * Provider that creates a new FourthPlatformLogoutHandler on every get call, resolving the config
 * view-model holder and the session manager from their providers at call time.
 */
package unnamed;

public final class FourthPlatformLogoutHandlerFactory implements Provider5 {
    public final Provider4<ConfigViewModelHolder> configViewModelHolderProvider;
    public final Provider4<SessionManager> sessionManagerProvider;

    /**
     * The first parameter is declared as ProviderFactory27 but stored in a Provider4 field, so
     * that type must be a Provider4.
     */
    public FourthPlatformLogoutHandlerFactory(ProviderFactory27 configViewModelHolderProvider, Provider4 sessionManagerProvider) {
        this.configViewModelHolderProvider = configViewModelHolderProvider;
        this.sessionManagerProvider = sessionManagerProvider;
    }

    @Override // unnamed.Provider5
    public final Object get() {
        ConfigViewModelHolder configViewModelHolder = this.configViewModelHolderProvider.get();
        SessionManager sessionManager = this.sessionManagerProvider.get();
        return new FourthPlatformLogoutHandler(configViewModelHolder, sessionManager);
    }
}

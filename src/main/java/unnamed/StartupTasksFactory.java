/*
 * Dependency factory that builds a new StartupTasks from eight collaborators. Each collaborator is
 * resolved from its provider or factory every time get() is called.
 */
package unnamed;

public final class StartupTasksFactory implements DependencyFactory {
    /**
     * The first four fields are typed providers whose results need no cast. The last four are
     * concrete factory types, and their get() results are cast in get().
     */
    public final DependencyProvider<BootstrapManager> bootstrapManagerProvider;
    public final DependencyProvider<ToggleRunner> setupManagerProvider;
    public final DependencyProvider<ApplicationConfigUpdater> configManagerProvider;
    public final DependencyProvider<AccountWidgetUpdater> accountWidgetUpdaterProvider;
    public final FourthPlatformLogoutHandlerFactory fourthPlatformLogoutHandlerProvider;
    public final TopazSessionUpdaterFactory topazSessionUpdaterProvider;
    public final DataProviderManagerFactory dataProviderManagerProvider;
    /**
     * Typed as a MessageHelper, but its get() result is cast to CmraProviderManager.
     */
    public final MessageHelper cmraProviderManagerProvider;

    /**
     * Parameter names differ from field names: the toggle runner factory fills
     * setupManagerProvider, and the application config updater factory fills
     * configManagerProvider.
     */
    public StartupTasksFactory(BootstrapManagerFactory bootstrapManagerFactory, ToggleRunnerFactory toggleRunnerFactory, ApplicationConfigUpdaterFactory applicationConfigUpdaterFactory, AccountWidgetUpdaterFactory accountWidgetUpdaterFactory, FourthPlatformLogoutHandlerFactory fourthPlatformLogoutHandlerFactory, TopazSessionUpdaterFactory topazSessionUpdaterFactory, DataProviderManagerFactory dataProviderManagerFactory, MessageHelper messageHelper) {
        this.bootstrapManagerProvider = bootstrapManagerFactory;
        this.setupManagerProvider = toggleRunnerFactory;
        this.configManagerProvider = applicationConfigUpdaterFactory;
        this.accountWidgetUpdaterProvider = accountWidgetUpdaterFactory;
        this.fourthPlatformLogoutHandlerProvider = fourthPlatformLogoutHandlerFactory;
        this.topazSessionUpdaterProvider = topazSessionUpdaterFactory;
        this.dataProviderManagerProvider = dataProviderManagerFactory;
        this.cmraProviderManagerProvider = messageHelper;
    }

    @Override
    public final Object get() {
        // Arguments follow the field declaration order. A factory that returns an object of the
        // wrong type fails with ClassCastException at its cast.
        return new StartupTasks(
            this.bootstrapManagerProvider.get(),
            this.setupManagerProvider.get(),
            this.configManagerProvider.get(),
            this.accountWidgetUpdaterProvider.get(),
            (FourthPlatformLogoutHandler) this.fourthPlatformLogoutHandlerProvider.get(),
            (TopazSessionUpdater) this.topazSessionUpdaterProvider.get(),
            (DataProviderManager) this.dataProviderManagerProvider.get(),
            (CmraProviderManager) this.cmraProviderManagerProvider.get());
    }
}

/*
 * Builds a new SessionInfoStore on each get() call, taking one value from each of seven injected
 * providers in constructor order. Six are resolved with get(), while the binding provider is
 * handed to eb2.a as the provider itself. The value from preferencesProvider is cast to
 * PublicNavigationModesFetcher.
 */
package unnamed;

import com.elrefen.deferred.DeferredManager;

public final class DeferredServiceFactory implements Provider5 {
  public final Provider6<DependencyProvider2> configProvider;
  public final Provider6<SharedPreferencesWebConfigStorage> settingsProvider;
  public final Provider6<DeferredManager> deferredManagerProvider;
  public final Provider6<AccountDomainUrlResolver> networkProvider;
  public final Provider6<DeferredHolder> bindingProvider;
  /**
   * Typed as ServiceFactory7 rather than a typed Provider6, so get() must cast its result; a
   * different type there fails with ClassCastException at get(), not at construction.
   */
  public final ServiceFactory7 preferencesProvider;
  public final Provider6<AuthStateProvider> analyticsProvider;

  public DeferredServiceFactory(DependencyProviderFactory configProvider,
      WebConfigStorageFactory settingsProvider,
      DeferredManagerFactory deferredManagerProvider,
      UrlResolverFactory networkProvider,
      DeferredHolderFactory bindingProvider, ServiceFactory7 preferencesProvider,
      AuthStateProviderFactory analyticsProvider) {
    this.configProvider = configProvider;
    this.settingsProvider = settingsProvider;
    this.deferredManagerProvider = deferredManagerProvider;
    this.networkProvider = networkProvider;
    this.bindingProvider = bindingProvider;
    this.preferencesProvider = preferencesProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public final Object get() {
    // Every call resolves the providers again, so whether the arguments are shared instances
    // depends on those providers, not on this factory.
    return new SessionInfoStore(configProvider.get(),
        settingsProvider.get(),
        deferredManagerProvider.get(),
        networkProvider.get(),
        eb2.a(bindingProvider),
        (PublicNavigationModesFetcher) preferencesProvider.get(),
        analyticsProvider.get());
  }
}

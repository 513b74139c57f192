/*
 * Provider that builds a new TopazSessionManager on every get call, from eight injected providers
 * plus a new SessionClock. Each provider's result is cast to the type TopazSessionManager expects,
 * so a provider of the wrong type fails with ClassCastException at get time, not when the factory
 * is built.
 */
package unnamed;

public final class ServiceBundleFactory implements Provider5 {
  public final Provider6<DefaultCoroutineScope> scopeProvider;

  public final Provider6<CoroutineScopeHolder> dispatcherProvider;

  public final Provider6<TopazSettings> settingsProvider;

  public final Provider7 networkMonitorProvider;

  public final Provider8 analyticsTrackerProvider;

  public final ResourceProviderGetter contactPickerBridgeProvider;

  public final FactoryProvider4 apiServiceProvider;

  public final SwitchingProvider dependencyHolderProvider;

  /**
   * Only stores the providers and calls none of their get methods, so none of their objects exist
   * until this factory's get runs.
   */
  public ServiceBundleFactory(Provider6 provider6, ProviderFactory2 providerFactory2, Provider6 provider62, Provider7 provider7, Provider8 provider8, ResourceProviderGetter resourceProviderGetter, FactoryProvider4 factoryProvider4, SwitchingProvider switchingProvider) {
    this.scopeProvider = provider6;
    this.dispatcherProvider = providerFactory2;
    this.settingsProvider = provider62;
    this.networkMonitorProvider = provider7;
    this.analyticsTrackerProvider = provider8;
    this.contactPickerBridgeProvider = resourceProviderGetter;
    this.apiServiceProvider = factoryProvider4;
    this.dependencyHolderProvider = switchingProvider;
  }

  @Override
  public final Object get() {
    // Each provider is queried once per call, in TopazSessionManager's argument order. The
    // SessionClock is the only argument created here rather than supplied.
    return new TopazSessionManager((DefaultCoroutineScope) this.scopeProvider.get(), (CoroutineScopeHolder) this.dispatcherProvider.get(), (TopazSettings) this.settingsProvider.get(), (NetworkMonitor) this.networkMonitorProvider.get(), (AnalyticsTracker) this.analyticsTrackerProvider.get(), (ContactPickerBridge) this.contactPickerBridgeProvider.get(), (ApiService) this.apiServiceProvider.get(), new SessionClock(), (DependencyHolder3) this.dependencyHolderProvider.get());
  }
}

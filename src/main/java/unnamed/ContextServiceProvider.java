/*
 * Builds a new ContextService on every get call from the current context and settings values plus
 * the tracker's value cast to ServiceDependency; nothing is cached between calls.
 */
package unnamed;

import android.content.Context;

public final class ContextServiceProvider implements Provider5 {
  public final Provider6<Context> contextProvider;

  public final Provider6<ServiceSettings> settingsProvider;

  public final AnalyticsTracker dependencyProvider;

  public ContextServiceProvider(Provider6<Context> contextProvider, ContextProviderFactory settingsProvider,
      AnalyticsTracker dependencyProvider) {
    this.contextProvider = contextProvider;
    this.settingsProvider = settingsProvider;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public final Object get() {
    // The cast throws ClassCastException when the tracker returns anything other than a
    // ServiceDependency.
    return new ContextService(contextProvider.get(), settingsProvider.get(), (ServiceDependency) dependencyProvider.get());
  }
}

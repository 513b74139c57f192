/*
 * On each get, fetches a diagnostics config, a scheduler, a functional processor and a repository
 * from its four providers, adds a new TimeProvider, and builds a new
 * ConnectivityDiagnosticsController from them in that order. Three providers are untyped, so their
 * results are cast, and a wrong type fails with ClassCastException.
 */
package unnamed;

public final class TextLayoutProvider implements Provider5 {
   public final Provider6 dependencyProvider;
   public final Provider6 settingsProvider;
   public final Provider6 scopeProvider;
   public final Provider6<ConnectivityDiagnosticsRepository> dataProvider;

   public TextLayoutProvider(Provider6 dependencyProvider, Provider6 settingsProvider, Provider6 scopeProvider, Provider6 dataProvider) {
      this.dependencyProvider = dependencyProvider;
      this.settingsProvider = settingsProvider;
      this.scopeProvider = scopeProvider;
      this.dataProvider = dataProvider;
   }

   @Override
   public final Object get() {
      ConnectivityDiagnosticsConfig analytics = (ConnectivityDiagnosticsConfig)this.dependencyProvider.get();
      ConnectivityDiagnosticsScheduler remote = (ConnectivityDiagnosticsScheduler)this.settingsProvider.get();
      FunctionalProcessor dispatcherProvider = (FunctionalProcessor)this.scopeProvider.get();
      ConnectivityDiagnosticsRepository apiService = this.dataProvider.get();
      TimeProvider prefs = new TimeProvider();


      return new ConnectivityDiagnosticsController(analytics, remote, dispatcherProvider, apiService, prefs);
   }
}

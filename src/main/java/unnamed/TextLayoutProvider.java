package unnamed;

public final class TextLayoutProvider implements Provider5 {
   public final DiagnosticsConfigProvider dependencyProvider;
   public final DiagnosticsSchedulerProvider settingsProvider;
   public final ProcessorProvider scopeProvider;
   public final Provider6<ConnectivityDiagnosticsRepository> dataProvider;

   public TextLayoutProvider(DiagnosticsConfigProvider dependencyProvider, DiagnosticsSchedulerProvider settingsProvider, ProcessorProvider scopeProvider, Provider6 dataProvider) {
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

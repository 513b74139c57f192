package unnamed;

import com.elrefen.messenger.core.services.ConnectionMonitor;

/**
 * Builds a new slow connection feedback object on each get, with fresh dependencies and a new
 * TimeProvider each time.
 */
public final class ConnectionStateFactory implements Provider5 {
   public final Provider6<ConnectionMonitor> connectionMonitor;
   public final PreferencesProvider preferences;
   public final Provider6<ConnectivityDiagnosticsRepository> networkStateProvider;
   public final TrackerProvider tracker;

   public ConnectionStateFactory(Provider6 connectionMonitor, PreferencesProvider preferences, TrackerProvider tracker, Provider6 networkStateProvider) {
      this.connectionMonitor = connectionMonitor;
      this.preferences = preferences;
      this.tracker = tracker;
      this.networkStateProvider = networkStateProvider;
   }

   @Override
   public final Object get() {
      ConnectionMonitor monitor = this.connectionMonitor.get();
      Preferences preferences = (Preferences)this.preferences.get();
      Tracker tracker = (Tracker)this.tracker.get();
      TimeProvider timeProvider = new TimeProvider();
      ConnectivityDiagnosticsRepository repository = this.networkStateProvider.get();
      return new SecondSimSlowConnectionFeedback(monitor, preferences, tracker, timeProvider, repository);
   }
}

/*
 * Provider that builds a SecondSimSlowConnectionFeedback from four injected providers plus a new
 * TimeProvider, fetching each dependency again on every get call.
 */
package unnamed;

import com.elrefen.messenger.core.services.ConnectionMonitor;

public final class ConnectionStateFactory implements Provider5 {
   public final Provider6<ConnectionMonitor> connectionMonitor;
   public final Provider6 preferences;
   public final Provider6<ConnectivityDiagnosticsRepository> networkStateProvider;
   public final Provider6 tracker;

   public ConnectionStateFactory(Provider6 connectionMonitor, Provider6 preferences, Provider6 tracker, Provider6 networkStateProvider) {
      this.connectionMonitor = connectionMonitor;
      this.preferences = preferences;
      this.tracker = tracker;
      this.networkStateProvider = networkStateProvider;
   }

   @Override
   public final Object get() {
      ConnectionMonitor monitor = this.connectionMonitor.get();
      // The preferences and tracker providers are untyped, so their values are cast here; a
      // provider of another type fails with ClassCastException only when get runs.
      SimInSlot2ConnectionSlowChecker preferences = (SimInSlot2ConnectionSlowChecker)this.preferences.get();
      FeedbackPresenter tracker = (FeedbackPresenter)this.tracker.get();
      // TimeProvider is created directly rather than injected, so each result gets its own
      // instance.
      TimeProvider timeProvider = new TimeProvider();
      ConnectivityDiagnosticsRepository repository = this.networkStateProvider.get();
      return new SecondSimSlowConnectionFeedback(monitor, preferences, tracker, timeProvider, repository);
   }
}

package unnamed;

import com.elrefen.messenger.mvno.ui.MvnoNotificationDismissedBroadcastReceiver;

/**
 * Builds the receiver's dismissal tracker from the app component's analytics and business events
 * tracker.
 */
public final class MvnoReceiverInjector implements MvnoNotificationDismissedBroadcastReceiver.Factory {
    public final AppComponent dependencies;

    public MvnoReceiverInjector(AppComponent appComponent) {
        this.dependencies = appComponent;
    }

    /**
     * Fills the receiver's tracker field.
     */
    @Override
    public final void accept(MvnoNotificationDismissedBroadcastReceiver obj) {
        obj.trackMvnoCommDismissed = new TrackMvnoCommDismissed(this.dependencies.analyticsProvider.get(), new MvnoEventTracker(this.dependencies.businessEventsTrackerProvider.get()));
    }
}

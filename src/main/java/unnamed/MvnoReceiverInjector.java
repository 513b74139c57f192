package unnamed;

import com.elrefen.messenger.mvno.ui.MvnoNotificationDismissedBroadcastReceiver;

/**
 * Builds the receiver's ScreenNameTracker from the app component's state provider and metrics
 * recorder.
 */
public final class MvnoReceiverInjector implements MvnoNotificationDismissedBroadcastReceiver.Factory {
    public final AppComponent dependencies;

    public MvnoReceiverInjector(AppComponent appComponent) {
        this.dependencies = appComponent;
    }

    /**
     * Fills the receiver's tracker field; obj must be a MvnoNotificationDismissedBroadcastReceiver
     * or the cast throws.
     */
    @Override
    public final void accept(Object obj) {
        ((MvnoNotificationDismissedBroadcastReceiver) obj).tracker = new ScreenNameTracker(new FirstState(this.dependencies.stateProvider.get()), this.dependencies.getMetricsRecorder());
    }
}

/*
 * Registers a shared logout receiver with a receiver registry when a Lifecycle2 activity resumes
 * and unregisters it when such an activity pauses. Resume also points the receiver's listener at
 * that activity, so logout events reach whichever Lifecycle2 activity was resumed last. All other
 * lifecycle callbacks pass straight to DefaultActivityCallbacks.
 */
package unnamed;

import android.app.Activity;
import android.content.IntentFilter;
import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;

/**
 * Listens for the logout broadcasts while a Lifecycle2 activity is in the foreground.
 */
public final class LogoutLoginLifecycleCallbacks implements ActivityCallbacks {
    public final ReceiverRegistry localBroadcastManager;
    public final LogoutBroadcastReceiver receiver;

    /**
     * Only the registry is checked for null here; the receiver is stored as given and used on
     * every Lifecycle2 resume and pause.
     */
    public LogoutLoginLifecycleCallbacks(LogoutBroadcastReceiver receiver, ReceiverRegistry localBroadcastManager) {
        Intrinsics.checkNotNullParameter(localBroadcastManager, "localBroadcastManager");
        this.receiver = receiver;
        this.localBroadcastManager = localBroadcastManager;
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        ActivityCallbacks.DefaultActivityCallbacks.onActivityCreated(activity);
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        ActivityCallbacks.DefaultActivityCallbacks.onActivityDestroyed(activity);
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // Activities that are not Lifecycle2 leave the registration alone, so only a Lifecycle2
        // pause undoes a Lifecycle2 resume.
        if (activity instanceof Lifecycle2) {
            this.localBroadcastManager.unregisterReceiver(this.receiver);
        }
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        if (activity instanceof Lifecycle2) {
            // This replaces any earlier listener, so the receiver now reports to the activity that
            // just resumed.
            ActivityReference activityReference = new ActivityReference(activity);
            LogoutBroadcastReceiver logoutBroadcastReceiver = this.receiver;
            logoutBroadcastReceiver.logoutListener = activityReference;
            // One filter covers both the logout in process action and the logout completed action.
            IntentFilter intentFilter = new IntentFilter("com.elrefen.messenger.action.logout_in_process");
            intentFilter.addAction("com.elrefen.messenger.action.logout_completed");
            // Registering after the listener is set means a broadcast that arrives at once already
            // has an activity to report to.
            this.localBroadcastManager.registerReceiver(logoutBroadcastReceiver, intentFilter);
        }
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        ActivityCallbacks.DefaultActivityCallbacks.onActivitySaveInstanceState(activity, outState);
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        ActivityCallbacks.DefaultActivityCallbacks.onActivityStarted(activity);
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        ActivityCallbacks.DefaultActivityCallbacks.onActivityStopped(activity);
    }
}

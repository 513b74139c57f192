/*
 * Forwards activity lifecycle events to shared tracking state and skips activities that implement
 * InjectableScreen. On pause it calls createDeferredWithTimestamp on the object from
 * tracker.singletons. On resume it subscribes an ActivityResumeTask, built from the shared state
 * and the activity, to the session provider. The other callbacks go to the
 * DefaultActivityCallbacks helpers.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;
import kotlin.jvm.internal.Intrinsics;

public final class ActivityLifecycleTracker implements ActivityCallbacks {
    public final LifecycleTrackerState tracker;

    public ActivityLifecycleTracker(LifecycleTrackerState lifecycleTrackerState) {
        this.tracker = lifecycleTrackerState;
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        ActivityCallbacks.DefaultActivityCallbacks.onActivityCreated(activity);
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        ActivityCallbacks.DefaultActivityCallbacks.onActivityDestroyed(activity);
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        if (!(activity instanceof InjectableScreen)) {
            // A new lookup through singletons.get() happens on every pause; the result is not kept
            // in a field.
            this.tracker.singletons.get().createDeferredWithTimestamp();
        }
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        if (!(activity instanceof InjectableScreen)) {
            LifecycleTrackerState lifecycleTrackerState = this.tracker;
            // The task receives the whole tracker state as well as the activity, and it runs
            // whenever the provided session source delivers to it.
            lifecycleTrackerState.sessionProvider.get().subscribe(new ActivityResumeTask(lifecycleTrackerState, activity));
        }
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        ActivityCallbacks.DefaultActivityCallbacks.onActivitySaveInstanceState(activity, bundle);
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

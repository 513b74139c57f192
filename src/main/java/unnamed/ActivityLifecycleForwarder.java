/*
 * Lifecycle callbacks that hand each event to the shared defaults in
 * ActivityCallbacks.DefaultActivityCallbacks, except resume, which only checks that the activity
 * is not null.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;

public final class ActivityLifecycleForwarder implements ActivityCallbacks {
    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        // The saved-state Bundle is dropped here; only onActivitySaveInstanceState passes its
        // Bundle along.
        ActivityCallbacks.DefaultActivityCallbacks.onActivityCreated(activity);
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        ActivityCallbacks.DefaultActivityCallbacks.onActivityDestroyed(activity);
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        ActivityCallbacks.DefaultActivityCallbacks.onActivityPaused(activity);
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        // Resume reaches no default handler; a null activity makes the Kotlin parameter check
        // throw NullPointerException.
        Intrinsics.checkNotNullParameter(activity, "activity");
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

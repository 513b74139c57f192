/*
 * Forwards every Android activity lifecycle callback to a list of ActivityCallbacks, so one
 * registration with the Application can serve several listeners. Each override first rejects a
 * null activity through Kotlin's parameter check, then calls the matching method on each listener
 * in list order. A listener that throws stops delivery to the listeners after it. The list
 * reference is stored as passed, so later changes made through that same list show up in later
 * dispatches.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ActivityLifecycleDispatcher implements Application.ActivityLifecycleCallbacks {
    /**
     * Iteration order of this list is the delivery order for every callback.
     */
    public final List<ActivityCallbacks> callbacks;

    public ActivityLifecycleDispatcher(List<? extends ActivityCallbacks> callbacks) {
        this.callbacks = (List<ActivityCallbacks>) callbacks;
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        // Throws before any listener runs, so listeners never see a null activity.
        Intrinsics.checkNotNullParameter(activity, "activity");
        for (ActivityCallbacks callback : this.callbacks) {
            // The bundle is not checked here: it may be null, for example on a fresh start with no
            // saved state, and is passed on unchanged.
            callback.onActivityCreated(activity, bundle);
        }
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        for (ActivityCallbacks callback : this.callbacks) {
            callback.onActivityDestroyed(activity);
        }
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        for (ActivityCallbacks callback : this.callbacks) {
            callback.onActivityPaused(activity);
        }
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        for (ActivityCallbacks callback : this.callbacks) {
            callback.onActivityResumed(activity);
        }
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // Here the bundle is checked as well, because the platform always supplies one to write
        // saved state into.
        Intrinsics.checkNotNullParameter(bundle, "outState");
        for (ActivityCallbacks callback : this.callbacks) {
            callback.onActivitySaveInstanceState(activity, bundle);
        }
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        for (ActivityCallbacks callback : this.callbacks) {
            callback.onActivityStarted(activity);
        }
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        for (ActivityCallbacks callback : this.callbacks) {
            callback.onActivityStopped(activity);
        }
    }
}

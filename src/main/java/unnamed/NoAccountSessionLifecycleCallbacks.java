/*
 * While a Refreshable2 activity is resumed, registers a consumer for it with the no-account
 * close-session dispatcher and removes it again on pause. The map records which consumer belongs
 * to which activity, so pause unregisters the same instance that resume registered. The other
 * callbacks go to the default handlers.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;

import java.util.LinkedHashMap;

import kotlin.jvm.internal.Intrinsics;

public final class NoAccountSessionLifecycleCallbacks implements ActivityCallbacks {
    public final ResetHandler dispatcher;
    /**
     * Keyed by the activity instance; an entry exists only between that activity's resume and its
     * pause.
     */
    public final LinkedHashMap<Object, Object> callbacksByActivity = new LinkedHashMap<>();

    public NoAccountSessionLifecycleCallbacks(ResetHandler noAccountAvailableAndIsCloseSessionDispatcher) {
        Intrinsics.checkNotNullParameter(noAccountAvailableAndIsCloseSessionDispatcher, "noAccountAvailableAndIsCloseSessionDispatcher");
        this.dispatcher = noAccountAvailableAndIsCloseSessionDispatcher;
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
        if (activity instanceof Refreshable2) {
            // When no entry exists for the activity, get returns null and that null is what
            // reaches unregister.
            Consumer consumer = (Consumer) this.callbacksByActivity.get(activity);
            this.dispatcher.unregister(consumer);
            this.callbacksByActivity.remove(activity);
        }
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        if (activity instanceof Refreshable2) {
            // A new consumer wraps the activity on every resume; put replaces any earlier entry
            // for the same activity.
            ActivityConsumer activityConsumer = new ActivityConsumer(activity);
            this.callbacksByActivity.put(activity, activityConsumer);
            this.dispatcher.register(activityConsumer);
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

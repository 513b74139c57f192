/*
 * Writes one debug log line for each activity lifecycle step it receives. Each line is tagged
 * "ActivityLifecycleManager" and holds the activity's text form, a state word and the task id.
 * Each logged callback first null-checks its activity and then passes a fixed state word to
 * logLifecycle. Saving instance state is not logged: it goes to the interface's default handler
 * instead.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;

import com.elrefen.commons.log.Logger;
import kotlin.jvm.internal.Intrinsics;

public final class ActivityLifecycleLogger implements ActivityCallbacks {
    /**
     * The task id is read at the moment of the call. For example, an activity whose text form is
     * A, resumed in task 12, gives "A - resumed - taskId 12".
     */
    public static void logLifecycle(Activity activity, String state) {
        int taskId = activity.getTaskId();
        Logger.d("ActivityLifecycleManager", activity + " - " + state + " - " + ("taskId " + taskId));
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        logLifecycle(activity, "created");
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        logLifecycle(activity, "destroyed");
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        logLifecycle(activity, "paused");
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        logLifecycle(activity, "resumed");
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        // This skips the null check and the log line that the other callbacks do, and leaves all
        // handling to the default implementation.
        ActivityCallbacks.DefaultActivityCallbacks.onActivitySaveInstanceState(activity, outState);
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        logLifecycle(activity, "started");
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        logLifecycle(activity, "stopped");
    }
}

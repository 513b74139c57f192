package unnamed;

import android.app.Activity;
import android.os.Bundle;
import kotlin.jvm.internal.Intrinsics;

/**
 * Callbacks that only check their arguments for null or hand the lifecycle events to
 * ActivityCallbacks.DefaultActivityCallbacks. jobExecutor is held but not used by these methods.
 */
public final class JobCallbacks implements OperationCallback, ActivityCallbacks {
    public final JobExecutor jobExecutor;

    public JobCallbacks(JobExecutor jobDispatcher) {
        Intrinsics.checkNotNullParameter(jobDispatcher, "jobDispatcher");
        this.jobExecutor = jobDispatcher;
    }

    @Override
    public final void onOperation(String operationName) {
        // Checks the name for null and does nothing else.
        Intrinsics.checkNotNullParameter(operationName, "operationName");
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        // Only checks for null; creation and resume are not passed to the defaults, unlike the other
        // events.
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        // Destroy, pause, save, start and stop are handed to the defaults unchanged.
        ActivityCallbacks.DefaultActivityCallbacks.onActivityDestroyed(activity);
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        ActivityCallbacks.DefaultActivityCallbacks.onActivityPaused(activity);
    }

    @Override
    public final void onActivityResumed(Activity activity) {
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

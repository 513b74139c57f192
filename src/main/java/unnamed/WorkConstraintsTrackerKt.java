/*
 * Starts constraint tracking for a work spec as a coroutine in a scope built from the given
 * dispatcher holder; it also builds a logger tag once when the class loads.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class WorkConstraintsTrackerKt {
    public static final int INITIAL_STATE = 0;

    static {
        String tagWithPrefix = Logger.tagWithPrefix("WorkConstraintsTracker");
        Intrinsics.checkNotNullExpressionValue(tagWithPrefix, "tagWithPrefix(\"WorkConstraintsTracker\")");
    }

    public static final kotlinx.coroutines.Job launchConstraintsTracking(ConstraintsTracker tracker, WorkSpec workSpec, CoroutineScopeHolder dispatcher, EventCallback listener) {
        Intrinsics.checkNotNullParameter(tracker, "<this>");
        Intrinsics.checkNotNullParameter(dispatcher, "dispatcher");
        Intrinsics.checkNotNullParameter(listener, "listener");
        // The default start mode schedules the coroutine at once, with no extra context. The
        // returned Job is the caller's handle for cancelling the tracking.
        return kotlinx.coroutines.BuildersKt.launch(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(dispatcher), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ConstraintsTrackingCoroutine(tracker, workSpec, listener, null));
    }
}

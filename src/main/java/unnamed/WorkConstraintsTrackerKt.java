package unnamed;

/**
 * Holds the entry point for observing a work item's constraints in a coroutine.
 */
public final class WorkConstraintsTrackerKt {
    public static final int INITIAL_STATE = 0;

    static {
        String tagWithPrefix = Logger.tagWithPrefix("WorkConstraintsTracker");
        Intrinsics.checkNotNullExpressionValue(tagWithPrefix, "tagWithPrefix(\"WorkConstraintsTracker\")");
    }

    public static final CoroutineJob launchConstraintsTracking(ConstraintsTracker tracker, WorkSpec workSpec, CoroutineScopeHolder dispatcher, EventCallback listener) {
        Intrinsics.checkNotNullParameter(tracker, "<this>");
        Intrinsics.checkNotNullParameter(dispatcher, "dispatcher");
        Intrinsics.checkNotNullParameter(listener, "listener");
        // The trailing 3 is a default mask telling the builder to use its defaults for the two
        // arguments passed as null.
        return CoroutineBuildersKt.startCoroutineWithDefaults(CoroutineScopesKt.createScope(dispatcher), null, null, new ConstraintsTrackingCoroutine(tracker, workSpec, listener, null), 3);
    }
}

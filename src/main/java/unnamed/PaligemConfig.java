/*
 * Holds a FeatureGate and an application coroutine scope after null-checking all three constructor
 * arguments; eventsBatcher is only checked and is not kept in a field.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class PaligemConfig {

    public final FeatureGate shouldTrackPaligemEvents;

    public final DefaultCoroutineScope applicationScope;

    public PaligemConfig(
        FeatureGate shouldTrackPaligemEvents, DefaultCoroutineScope applicationScope, ComposeUtils eventsBatcher
    ) {
        // Each argument is checked with Intrinsics.checkNotNullParameter before any field is assigned.
        Intrinsics.checkNotNullParameter(shouldTrackPaligemEvents, "shouldTrackPaligemEvents");
        Intrinsics.checkNotNullParameter(applicationScope, "applicationScope");
        Intrinsics.checkNotNullParameter(eventsBatcher, "eventsBatcher");
        this.shouldTrackPaligemEvents = shouldTrackPaligemEvents;
        this.applicationScope = applicationScope;
    }
}

/*
 * Holds the feature gate and application coroutine scope for Paligem event tracking.
 */
package unnamed;

public final class PaligemConfig {

    public final FeatureGate shouldTrackPaligemEvents;

    public final DefaultCoroutineScope applicationScope;

    public PaligemConfig(
        FeatureGate shouldTrackPaligemEvents, DefaultCoroutineScope applicationScope, ComposeUtils eventsBatcher
    ) {
        // Each of the three arguments, including eventsBatcher, goes to la4.f with its parameter
        // name before any field is set.
        la4.f(shouldTrackPaligemEvents, "shouldTrackPaligemEvents");
        la4.f(applicationScope, "applicationScope");
        la4.f(eventsBatcher, "eventsBatcher");
        this.shouldTrackPaligemEvents = shouldTrackPaligemEvents;
        this.applicationScope = applicationScope;
    }
}

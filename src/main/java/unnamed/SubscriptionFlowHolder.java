/*
 * Holds a screen tracker, a subscription flow source and a flow reference as final fields, set
 * once in the constructor without checks.
 */
package unnamed;

public final class SubscriptionFlowHolder {
    public final ScreenTracker firstDependency;
    public final SubscriptionFlowSource secondDependency;
    public final SubscriptionFlowRef thirdDependency;

    public SubscriptionFlowHolder(ScreenTracker screenTracker, SubscriptionFlowSource subscriptionFlowSource, SubscriptionFlowRef subscriptionFlowRef) {
        this.firstDependency = screenTracker;
        this.secondDependency = subscriptionFlowSource;
        this.thirdDependency = subscriptionFlowRef;
    }
}

package unnamed;

/**
 * Base of the subscription flow fields kept in storage between visits.
 */
public abstract class SubscriptionFlowFieldsDO {
    /** The int argument is not used. */
    public SubscriptionFlowFieldsDO(int i) {
    }
}

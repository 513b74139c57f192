package unnamed;

/**
 * The subscription flow source SubscriptionFlowHolder keeps as its second dependency. The holder's
 * users read no member of it.
 */
public interface SubscriptionFlowSource {
}

/*
 * Builds a SubscriptionFlowComponent from the given login context holder.
 */
package unnamed;

public interface SubscriptionFlowComponentFactory {
    SubscriptionFlowComponent create(LoginContextHolder loginContextHolder);
}

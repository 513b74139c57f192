/*
 * Exposes a single deprecated accessor that returns a Subscription.
 */
package unnamed;

public interface Provider2 {
    @Deprecated
    Subscription getSubscription();
}

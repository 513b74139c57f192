package unnamed;

/**
 * The navigation a subscription success feedback holds for leaving the flow; the feedback view
 * models keep it and compare it, nothing more.
 */
public final class SubscriptionNavigation {
}

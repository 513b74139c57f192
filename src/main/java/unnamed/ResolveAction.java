package unnamed;

/**
 * The action a subscription success feedback holds for resolving the subscribed item; the feedback
 * view models keep it and compare it, nothing more.
 */
public final class ResolveAction {
}

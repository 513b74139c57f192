package unnamed;

/**
 * The context switch-off a login flow coordinator holds when it was built without one: there is
 * no user context to turn off.
 */
public final class FallbackContextAction implements DisableCurrentContext {
}

package unnamed;

/**
 * Entry point to the user's consents.
 */
public final class ConsentsManager {
}

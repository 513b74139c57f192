package unnamed;

/**
 * Root detection of the device, held by the login start screen.
 */
public final class RootChecker {
}

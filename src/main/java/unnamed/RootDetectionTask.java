package unnamed;

/**
 * The root detection the login start screen runs before it gathers the start screen consents.
 */
public final class RootDetectionTask {
}

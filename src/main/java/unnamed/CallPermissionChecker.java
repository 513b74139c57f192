package unnamed;

/**
 * The call permission checker that the web navigation screen's composition passes on.
 */
public final class CallPermissionChecker {
}

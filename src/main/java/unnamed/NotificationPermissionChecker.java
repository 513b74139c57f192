package unnamed;

/**
 * The notification permission checker that the web navigation screen's composition passes on.
 */
public final class NotificationPermissionChecker {
}

package unnamed;

/**
 * The contacts sync manager that the web navigation screen's composition passes on.
 */
public final class ContactsSyncManager {
}

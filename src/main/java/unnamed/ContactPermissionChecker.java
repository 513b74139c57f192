package unnamed;

/**
 * The contact permission checker that the web navigation screen's composition passes on.
 */
public final class ContactPermissionChecker {
}

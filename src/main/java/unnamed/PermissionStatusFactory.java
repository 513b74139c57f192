package unnamed;

/**
 * The permission status factory that the web navigation screen's composition passes on.
 */
public final class PermissionStatusFactory {
}

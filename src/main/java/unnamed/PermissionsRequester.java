package unnamed;

/**
 * The permissions requester that the web navigation screen's composition passes on.
 */
public final class PermissionsRequester {
}

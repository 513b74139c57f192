package unnamed;

/**
 * The check contact permission of the web navigation screen. It keeps what the screen's composition gives it; nothing reads it back yet.
 */
public final class CheckContactPermission {
    public final ContactPermissionChecker contactPermissionChecker;

    public CheckContactPermission(ContactPermissionChecker contactPermissionChecker) {
        this.contactPermissionChecker = contactPermissionChecker;
    }
}

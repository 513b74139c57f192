package unnamed;

/**
 * The permission request code of the web navigation screen. It keeps what the screen's composition gives it; nothing reads it back yet.
 */
public final class PermissionRequestCode {
    public final int variant;

    public PermissionRequestCode(int variant) {
        this.variant = variant;
    }
}

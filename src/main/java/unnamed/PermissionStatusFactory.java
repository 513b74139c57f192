package unnamed;

/**
 * The permission status factory of the web navigation screens. It keeps what the screens' compositions give it; nothing reads it back yet.
 */
public final class PermissionStatusFactory {
    public final Object source;
    public final int variant;

    public PermissionStatusFactory(Object source, int variant) {
        this.source = source;
        this.variant = variant;
    }
}

package unnamed;

/**
 * A factory of the main screen's composition: it keeps the providers it is built from, in the order MainComponent passes them.
 */
public final class PowerFactory {
    public final PermissionHandlerFactory permissionHandlerFactory;
    public final int variant;

    public PowerFactory(PermissionHandlerFactory permissionHandlerFactory, int variant) {
        this.permissionHandlerFactory = permissionHandlerFactory;
        this.variant = variant;
    }
}

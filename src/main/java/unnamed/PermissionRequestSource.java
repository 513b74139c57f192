package unnamed;

/**
 * Part of a screen's composition: it keeps what it is built from, in the order the screen's
 * injector passes it.
 */
public final class PermissionRequestSource {
    public final Object permissionRepository;
    public final Object permissionState;

    public PermissionRequestSource(Object permissionRepository, Object permissionState) {
        this.permissionRepository = permissionRepository;
        this.permissionState = permissionState;
    }
}

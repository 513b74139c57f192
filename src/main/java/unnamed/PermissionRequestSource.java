package unnamed;

/**
 * Part of a screen's composition: it keeps what it is built from, in the order the screen's
 * injector passes it.
 */
public final class PermissionRequestSource {
    public final PermissionRepository permissionRepository;
    public final Provider4<PermissionState> permissionState;

    public PermissionRequestSource(PermissionRepository permissionRepository, Provider4<PermissionState> permissionState) {
        this.permissionRepository = permissionRepository;
        this.permissionState = permissionState;
    }
}

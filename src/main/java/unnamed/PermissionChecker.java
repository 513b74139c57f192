package unnamed;

import android.Manifest;

public final class PermissionChecker {
    public final PermissionRequester permissionsManager;
    /**
     * Lists only notification posting, a runtime permission from API 33 on.
     */
    public static final String[] REQUIRED_PERMISSIONS = new String[]{Manifest.permission.POST_NOTIFICATIONS};

    public PermissionChecker(PermissionRequester systemPermissionsManager) {
        Intrinsics.checkNotNullParameter(systemPermissionsManager, "systemPermissionsManager");
        this.permissionsManager = systemPermissionsManager;
    }
}

/*
 * Answers permission questions by forwarding to the PermissionRequester given at construction.
 * REQUIRED_PERMISSIONS holds only the notification-posting permission.
 */
package unnamed;

import android.Manifest;
import kotlin.jvm.internal.Intrinsics;

public final class PermissionChecker {
    public final PermissionRequester permissionsManager;
    public static final String[] REQUIRED_PERMISSIONS = new String[]{Manifest.permission.POST_NOTIFICATIONS};

    public PermissionChecker(PermissionRequester systemPermissionsManager) {
        // A null manager fails here with an exception instead of at the first check.
        Intrinsics.checkNotNullParameter(systemPermissionsManager, "systemPermissionsManager");
        this.permissionsManager = systemPermissionsManager;
    }

    /** Whether every one of the permissions is granted now. */
    public boolean arePermissionsGranted(String[] permissions) {
        return this.permissionsManager.hasAllPermissions(permissions);
    }

    /** Whether a request's per-permission results grant it. */
    public boolean areAllGranted(int[] grantResults) {
        return this.permissionsManager.isGranted(grantResults);
    }
}

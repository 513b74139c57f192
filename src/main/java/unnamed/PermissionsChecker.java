/*
 * Reports availability as the initial permissions manager's answer to whether the user should be
 * asked for permissions. The check is therefore available exactly when permissions still need
 * requesting.
 */
package unnamed;

import com.elrefen.messenger.permissions.InitialPermissionsManager;
import kotlin.jvm.internal.Intrinsics;

public final class PermissionsChecker implements AvailabilityCheck {
    public final InitialPermissionsManager permissionsManager;

    public PermissionsChecker(InitialPermissionsManager initialPermissionsManager) {
        Intrinsics.checkNotNullParameter(initialPermissionsManager, "initialPermissionsManager");
        this.permissionsManager = initialPermissionsManager;
    }

    @Override // unnamed.AvailabilityCheck
    public final boolean isAvailable() {
        return this.permissionsManager.shouldRequestPermissionsForUser();
    }
}

/*
 * Decides a yes-or-no SIM condition from the phone-state permission, the number of slots, and
 * either the per-slot allow checks or the device SIM state.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class SimReadyChecker {
    public final PermissionRequester permissions;
    public final SimSlotAllowlistChecker simInsertedInSlot;
    public final SimSlotInfoProvider simSlotInfo;

    public SimReadyChecker(PermissionRequester systemPermissionsManager, SimSlotAllowlistChecker isObSimInsertedInSlot, SimSlotInfoProvider telephonySimSlotInfo) {
        Intrinsics.checkNotNullParameter(systemPermissionsManager, "systemPermissionsManager");
        Intrinsics.checkNotNullParameter(isObSimInsertedInSlot, "isObSimInsertedInSlot");
        Intrinsics.checkNotNullParameter(telephonySimSlotInfo, "telephonySimSlotInfo");
        this.permissions = systemPermissionsManager;
        this.simInsertedInSlot = isObSimInsertedInSlot;
        this.simSlotInfo = telephonySimSlotInfo;
    }

    public final boolean isSimReady() {
        // Without READ_PHONE_STATE the answer is always false.
        if (this.permissions.hasPermission("android.permission.READ_PHONE_STATE")) {
            if (this.simSlotInfo.hasMultipleSlots()) {
                // With several slots the result is true only if neither slot 0 nor slot 1 passes
                // the check; slot 1 is asked only when slot 0 fails.
                if (this.simInsertedInSlot.isSimSlotAllowed(0) || this.simInsertedInSlot.isSimSlotAllowed(1)) {
                    return false;
                }
            } else if (this.simSlotInfo.telephonyManager.getSimState() != 1) {
                return false;
            }
            return true;
        }
        return false;
    }
}

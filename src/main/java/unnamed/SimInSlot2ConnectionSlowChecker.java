package unnamed;

/**
 * What the check of a slow connection on the SIM in slot 2 reads: the telephony status that
 * detects the network type, the OB SIM allow list that says which slots hold an active OB SIM,
 * the permissions, and the SIM slot info that says whether the device has more than one slot.
 */
public final class SimInSlot2ConnectionSlowChecker {
    public final TelephonyStatus networkTypeDetector;
    public final SimSlotAllowlistChecker simSlotStateProvider;
    public final PermissionRequester permissionChecker;
    public final SimSlotInfoProvider dualSimSupport;

    public SimInSlot2ConnectionSlowChecker(TelephonyStatus telephonyStatus, SimSlotAllowlistChecker isObSimInsertedInSlot,
            PermissionRequester systemPermissionsManager, SimSlotInfoProvider telephonySimSlotInfo) {
        this.networkTypeDetector = telephonyStatus;
        this.simSlotStateProvider = isObSimInsertedInSlot;
        this.permissionChecker = systemPermissionsManager;
        this.dualSimSupport = telephonySimSlotInfo;
    }

    /**
     * The branch of the slow-connection decision for each detected connection type, indexed by
     * the type's position (2G, 3G, 4G, 5G, other mobile, Wi-Fi, other): 2G is branch 1 and 3G
     * branch 2, the two slow ones; every other type has no branch (0).
     */
    public static final class WhenMappings {
        public static final int[] connectionTypeMapping = {1, 2, 0, 0, 0, 0, 0};
    }
}

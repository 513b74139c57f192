package unnamed;

/**
 * The graph's binding for the check of a slow connection on the SIM in slot 2: each get builds a
 * SimInSlot2ConnectionSlowChecker over the telephony status, the OB SIM allow list, the permissions and the SIM slot info.
 */
public final class SecondSimCheckFactory implements Provider5 {
    public final Object telephonyDependencyFactory;
    public final Object simSlotAllowlistChecker;
    public final Object permissionRequesterProvider;
    public final Object simInfoFactory;

    public SecondSimCheckFactory(Object telephonyDependencyFactory, Object simSlotAllowlistChecker, Object permissionRequesterProvider, Object simInfoFactory) {
        this.telephonyDependencyFactory = telephonyDependencyFactory;
        this.simSlotAllowlistChecker = simSlotAllowlistChecker;
        this.permissionRequesterProvider = permissionRequesterProvider;
        this.simInfoFactory = simInfoFactory;
    }

    @Override
    public final Object get() {
        TelephonyStatus telephonyStatus = (TelephonyStatus) ((Provider6) this.telephonyDependencyFactory).get();
        SimSlotAllowlistChecker isObSimInsertedInSlot = (SimSlotAllowlistChecker) ((Provider6) this.simSlotAllowlistChecker).get();
        PermissionRequester systemPermissionsManager = (PermissionRequester) ((Provider6) this.permissionRequesterProvider).get();
        SimSlotInfoProvider telephonySimSlotInfo = (SimSlotInfoProvider) ((Provider6) this.simInfoFactory).get();
        return new SimInSlot2ConnectionSlowChecker(telephonyStatus, isObSimInsertedInSlot, systemPermissionsManager, telephonySimSlotInfo);
    }
}

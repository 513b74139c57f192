package unnamed;

/**
 * The binding of the SIM readiness check of a screen's connectivity diagnostics: a new
 * SimReadyChecker on each get, over the permission requester, the SIM slot allowlist check and
 * the SIM slot information its providers give.
 */
public final class SimReadyCheckerFactory implements Provider5<SimReadyChecker> {
    public final Provider6 permissionRequesterProvider;
    public final Provider6 simSlotAllowlistCheckerProvider;
    public final Provider6 simSlotInfoProvider;
    public final int variant;

    public SimReadyCheckerFactory(Provider6 permissionRequesterProvider, Provider6 simSlotAllowlistCheckerProvider, Provider6 simSlotInfoProvider, int variant) {
        this.permissionRequesterProvider = permissionRequesterProvider;
        this.simSlotAllowlistCheckerProvider = simSlotAllowlistCheckerProvider;
        this.simSlotInfoProvider = simSlotInfoProvider;
        this.variant = variant;
    }

    @Override
    public final SimReadyChecker get() {
        PermissionRequester systemPermissionsManager = (PermissionRequester) this.permissionRequesterProvider.get();
        SimSlotAllowlistChecker isObSimInsertedInSlot = (SimSlotAllowlistChecker) this.simSlotAllowlistCheckerProvider.get();
        SimSlotInfoProvider telephonySimSlotInfo = (SimSlotInfoProvider) this.simSlotInfoProvider.get();
        return new SimReadyChecker(systemPermissionsManager, isObSimInsertedInSlot, telephonySimSlotInfo);
    }
}

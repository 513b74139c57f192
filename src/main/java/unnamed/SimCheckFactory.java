package unnamed;

/**
 * A factory of the screens' diagnostics composition: it keeps the providers it is built from, in
 * the order the components pass them, and builds the SimReadyChecker that ServiceProviderFactory3,
 * ConnectivityIssueCheckerFactory and the SIM checks read from them.
 */
public final class SimCheckFactory implements Provider5<SimReadyChecker> {
    public final Object accountStores;
    public final Object simState;
    public final Object simInfo;
    public final int variant;

    public SimCheckFactory(Object accountStores, Object simState, Object simInfo, int variant) {
        this.accountStores = accountStores;
        this.simState = simState;
        this.simInfo = simInfo;
        this.variant = variant;
    }

    @Override
    public final SimReadyChecker get() {
        PermissionRequester systemPermissionsManager = (PermissionRequester) ((Provider6) this.accountStores).get();
        SimSlotAllowlistChecker isObSimInsertedInSlot = (SimSlotAllowlistChecker) ((Provider6) this.simState).get();
        SimSlotInfoProvider telephonySimSlotInfo = (SimSlotInfoProvider) ((Provider6) this.simInfo).get();
        return new SimReadyChecker(systemPermissionsManager, isObSimInsertedInSlot, telephonySimSlotInfo);
    }
}

/*
 * Supplies a new SimInSlot2ConnectionSlowChecker on each get() call. It is built from the
 * telephony status produced by telephonyDependencyFactory and the values of three providers: the
 * SIM slot allowlist checker, the permission requester and the SIM slot info provider.
 */
package unnamed;

public final class PrefetchedDataProvider implements Provider5 {
    /**
     * Unlike the other three dependencies, this factory is not a Provider6. Its get() result is
     * cast to TelephonyStatus below, which throws ClassCastException if it returns another type.
     */
    public final TelephonyDependencyFactory telephonyDependencyFactory;
    public final Provider6<SimSlotAllowlistChecker> simSlotAllowlistCheckerProvider;
    public final Provider6<PermissionRequester> permissionRequesterProvider;
    public final Provider6<SimSlotInfoProvider> simSlotInfoProviderProvider;

    public PrefetchedDataProvider(
            TelephonyDependencyFactory telephonyDependencyFactory,
            Provider6 simSlotAllowlistCheckerProvider,
            Provider6 permissionRequesterProvider,
            Provider6 simSlotInfoProviderProvider) {
        super();
        this.telephonyDependencyFactory = telephonyDependencyFactory;
        this.simSlotAllowlistCheckerProvider = simSlotAllowlistCheckerProvider;
        this.permissionRequesterProvider = permissionRequesterProvider;
        this.simSlotInfoProviderProvider = simSlotInfoProviderProvider;
    }

    @Override
    public Object get() {
        TelephonyStatus telephonyDependencies = (TelephonyStatus) this.telephonyDependencyFactory.get();
        SimSlotAllowlistChecker simSlotAllowlistChecker = this.simSlotAllowlistCheckerProvider.get();
        PermissionRequester permissionRequester = this.permissionRequesterProvider.get();
        SimSlotInfoProvider simSlotInfoProvider = this.simSlotInfoProviderProvider.get();
        return new SimInSlot2ConnectionSlowChecker(telephonyDependencies, simSlotAllowlistChecker, permissionRequester, simSlotInfoProvider);
    }
}

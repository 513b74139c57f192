package unnamed;

/**
 * Part of a screen's connectivity diagnostics composition: it keeps what it is built from, in the order the screen components pass it.
 */
public final class SecondSimCheckFactory {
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
}

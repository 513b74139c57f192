package unnamed;

/**
 * Part of a screen's connectivity diagnostics composition: it keeps what it is built from, in the order the screen injectors pass it.
 */
public final class SecondSimCheckFactory {
    public final TelephonyDependencyFactory telephonyDependencyFactory;
    public final ChatSessionProvider simSlotAllowlistChecker;
    public final Provider6 permissionRequesterProvider;
    public final SimInfoFactory simInfoFactory;

    public SecondSimCheckFactory(TelephonyDependencyFactory telephonyDependencyFactory, ChatSessionProvider simSlotAllowlistChecker, Provider6 permissionRequesterProvider, SimInfoFactory simInfoFactory) {
        this.telephonyDependencyFactory = telephonyDependencyFactory;
        this.simSlotAllowlistChecker = simSlotAllowlistChecker;
        this.permissionRequesterProvider = permissionRequesterProvider;
        this.simInfoFactory = simInfoFactory;
    }
}

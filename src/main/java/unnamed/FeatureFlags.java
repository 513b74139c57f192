package unnamed;

/**
 * The app's build-time feature switches that screens consult before showing a feature.
 * Multi-account (several logged accounts on one device) is a switch of this build, off unless a
 * build turns it on. So is the separate PIN set-up flow, which the PIN screen opens instead of
 * storing a new PIN itself.
 */
public final class FeatureFlags {
    public final boolean multiAccount;
    public final boolean pinSetupFlow;

    public FeatureFlags() {
        this.multiAccount = false;
        this.pinSetupFlow = false;
    }

    public final boolean isPinSetupFlowEnabled() {
        return this.pinSetupFlow;
    }

    public final boolean isMultiAccountEnabled() {
        return this.multiAccount;
    }
}

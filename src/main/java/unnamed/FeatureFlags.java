package unnamed;

/**
 * The app's build-time feature switches that screens consult before showing a feature.
 * Multi-account (several logged accounts on one device) is a switch of this build, off unless a
 * build turns it on.
 */
public final class FeatureFlags {
    public final boolean multiAccount;

    public FeatureFlags() {
        this.multiAccount = false;
    }

    public final boolean isMultiAccountEnabled() {
        return this.multiAccount;
    }
}

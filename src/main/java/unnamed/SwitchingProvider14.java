/*
 * Provider whose get picks one of four builds by kind, casting source to a different type in each
 * case. Kind 0 returns the holder's target after a null check, kinds 1 and 2 wrap a value taken
 * from the source provider in a new holder, and any other kind wraps source itself.
 */
package unnamed;

public final class SwitchingProvider14 implements Provider5 {
    public final Object source;
    public final int kind;

    public SwitchingProvider14(final Object source, final int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                SplashFinishedState splashFinishedState = (SplashFinishedState) ((LoginContextHolder) this.source).target;
                // Throws if the target is null rather than returning null.
                ProvisionChecks.checkNotNull(splashFinishedState);
                return splashFinishedState;
            case 1:
                ConfigHolder3 configHolder3 = (ConfigHolder3) ((ProviderWrapper) this.source).get();
                return new LoginContextHolder(configHolder3);
            case 2:
                SharedPreferencesWrapper sharedPreferencesWrapper = (SharedPreferencesWrapper) ((SharedPreferencesProvider) this.source).get();
                return new SharedPreferencesHolder(sharedPreferencesWrapper);
            // Covers 3 and any other value, so an unexpected kind still builds a wrapper, failing
            // with a ClassCastException only if source is not a ContextHolder.
            default:
                ContextHolder contextHolder = (ContextHolder) this.source;
                return new ContextHolderWrapper(contextHolder);
        }
    }
}

/*
 * Returns the value of one of four providers, with the kind field choosing which. Only kind 2 adds
 * work: it wraps the AuthenticationGate in a new SuspendingAccessGate.
 */
package unnamed;

public final class ProviderWrapper4 implements Provider3 {

    public final int kind;
    public final Provider3 delegate;

    /**
     * The first argument is not stored; only the delegate and kind are kept.
     */
    public ProviderWrapper4(Object s, Provider3 provider0, int kind) {
        this.kind = kind;
        this.delegate = provider0;
    }

    /**
     * Fixes kind at 2, so get wraps the gate built by this provider.
     */
    public ProviderWrapper4(DeferredAdapterProvider provider0) {
        this.kind = 2;
        this.delegate = provider0;
    }

    @Override
    public final Object get() {
        // kind selects which delegate type is unwrapped
        switch (kind) {
            // Each case casts delegate to the provider type for its kind, so a delegate that does
            // not match the kind fails with ClassCastException.
            case 0: {
                SessionController cliOptionsObserver = (SessionController) delegate;
                PointerInputUtils doneCancellationPolicy = (PointerInputUtils) cliOptionsObserver.get();
                return doneCancellationPolicy;
            }
            case 1: {
                ClockProvider graphSharedModule = (ClockProvider) delegate;
                Clock2 platformCompatChecker = (Clock2) graphSharedModule.get();
                return platformCompatChecker;
            }
            // The delegate builds a new gate on every call, so each call here yields a new wrapper
            // around a new gate.
            case 2: {
                DeferredAdapterProvider authenticationGateModule = (DeferredAdapterProvider) delegate;
                AuthenticationGate delayedAuthGate = (AuthenticationGate) authenticationGateModule.get();
                return new SuspendingAccessGate(delayedAuthGate);
            }
            // Any kind outside 0 to 2 is treated as a transition spec provider.
            default: {
                TransitionSpecProvider moshiModule = (TransitionSpecProvider) delegate;
                return (NoOpTransitionSpec) moshiModule.get();
            }
        }
    }

}

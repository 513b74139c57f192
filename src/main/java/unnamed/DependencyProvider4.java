/*
 * Factory that builds a new CombinedState on every get call. It uses the current values of three
 * providers: the first state, the event tracker and the comm tracker.
 */
package unnamed;

public final class DependencyProvider4 implements Factory3 {
    public final ComponentProviderFactory modelProvider;
    public final Provider4<FirstState> stateProvider;
    public final Provider4<MvnoCommTracker> configProvider;

    public DependencyProvider4(FirstStateProvider stateProvider, ComponentProviderFactory modelProvider, Provider4 configProvider) {
        this.stateProvider = stateProvider;
        this.modelProvider = modelProvider;
        this.configProvider = configProvider;
    }

    @Override
    public final Object get() {
        // The model provider's result is cast to MvnoEventTracker, so that provider must supply
        // one.
        return new CombinedState((FirstState) this.stateProvider.get(), (MvnoEventTracker) this.modelProvider.get(), (MvnoCommTracker) this.configProvider.get());
    }
}

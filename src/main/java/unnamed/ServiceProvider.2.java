/*
 * Provider that, on each get, takes a FeatureGate and a coroutine scope from its two providers and
 * a ComposeUtils from the token store, and returns a new GatedService built from them.
 */
package unnamed;

public final class ServiceProvider implements DependencyProvider {
    public final TypedProvider<FeatureGate> featureGateProvider;

    public final TypedProvider<DefaultCoroutineScope> scopeProvider;

    public final AuthTokenStore utilsSource;

    public ServiceProvider(final DualProviderFactory featureGateProvider, final TypedProvider scopeProvider, final AuthTokenStore source) {
        super();
        this.featureGateProvider = featureGateProvider;
        this.scopeProvider = scopeProvider;
        this.utilsSource = source;
    }

    @Override
    public final Object get() {
        final FeatureGate featureGate = this.featureGateProvider.get();
        final DefaultCoroutineScope scope = this.scopeProvider.get();
        // The cast throws if the store returns anything other than ComposeUtils.
        final ComposeUtils composeUtils = (ComposeUtils) utilsSource.get();
        return new GatedService(featureGate, scope, composeUtils);
    }
}

/*
 * Builds one of two login objects on each get(), chosen by variant. 0 combines a resource provider
 * and a navigator into a LoginFlowHelper; any other value combines a dependency holder and a
 * lifecycle observer into LoginDependencies. Nothing is cached here, and each call asks both
 * providers anew.
 */
package unnamed;

public final class SwitchingProvider2 implements Provider5
{
    public final int variant;
    public final Provider6 firstProvider;
    public final Provider6 secondProvider;
    
    public SwitchingProvider2(final Provider6 firstProvider, final Provider6 secondProvider, final int variant) {
        this.variant = variant;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }
    
    @Override
    public Object get() {
        switch (variant) {
            case 0: {
                final ResourceProvider resourceProvider = (ResourceProvider) this.firstProvider.get();
                final LoginNavigator2 loginNavigator = (LoginNavigator2) this.secondProvider.get();
                return new LoginFlowHelper(resourceProvider, loginNavigator);
            }
            default: {
                final DependencyHolder dependencyHolder = (DependencyHolder) this.firstProvider.get();
                // The second provider must be a CachedProvider here, or the cast throws
                // ClassCastException.
                final SessionLifecycleObserver sessionLifecycleObserver = (SessionLifecycleObserver) ((CachedProvider) this.secondProvider).get();
                return new LoginDependencies(dependencyHolder, sessionLifecycleObserver);
            }
        }
    }
}

/*
 * Builds a new object on each get, choosing its type by switchId from values supplied by two
 * providers, so one class serves two dependency bindings.
 */
package unnamed;

public final class DelegatingProvider3 implements Provider3 {
    public final int switchId;
    public final Provider6 firstProvider;
    public final Provider6 secondProvider;

    public DelegatingProvider3(Provider6 firstProvider,
                               Provider6 secondProvider, int switchId) {
        this.switchId = switchId;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    @Override
    public final Object get() {
        // Id 0 builds a CountCachingJobStorage; any other id falls to the default and builds a
        // QaModeRepository.
        switch (this.switchId) {
            case 0:
                MedalliaHolder medalliaHolder0 = (MedalliaHolder)this.firstProvider.get();
                // For id 0 the second provider must also be a DependencyFactory, or this cast
                // throws ClassCastException.
                MedalliaTweakRepositories medalliaTweakRepositories0 = (MedalliaTweakRepositories)((DependencyFactory)this.secondProvider).get();
                return new CountCachingJobStorage(medalliaHolder0, medalliaTweakRepositories0);
            default:
                SessionSource sessionSource0 = (SessionSource)this.firstProvider.get();
                DefaultCoroutineScope defaultCoroutineScope0 = (DefaultCoroutineScope)this.secondProvider.get();
                return new QaModeRepository(sessionSource0, defaultCoroutineScope0);
        }
    }
}

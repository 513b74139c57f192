/*
 * Builds a new InAppMessageSyncManager on each get call, using one InAppMessageSyncer and one
 * TweakRepository taken from the two providers at that moment.
 */
package unnamed;

public final class CompositeProviderFactory implements Provider5 {
    public final Provider6<InAppMessageSyncer> firstProvider;
    public final Provider6<TweakRepository> secondProvider;

    public CompositeProviderFactory(Provider6<InAppMessageSyncer> provider, Provider6<TweakRepository> provider2) {
        this.firstProvider = provider;
        this.secondProvider = provider2;
    }

    @Override
    public final Object get() {
        // The providers are asked on every call, first then second, and nothing is cached here.
        InAppMessageSyncer syncer = this.firstProvider.get();
        TweakRepository clock = this.secondProvider.get();
        return new InAppMessageSyncManager(syncer, clock);
    }
}

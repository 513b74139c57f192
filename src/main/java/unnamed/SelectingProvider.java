package unnamed;

/**
 * One provider class serving several bindings, chosen by variant; any unknown variant falls to the
 * default.
 */
public final class SelectingProvider implements Provider5 {
    public final int variant;
    public final Provider6 provider;

    public SelectingProvider(Provider6 provider6, int i) {
        this.variant = i;
        this.provider = provider6;
    }

    @Override
    public final Object get() {
        switch (this.variant) {
            case 0:
                DisconnectStateHolder disconnectStateHolder = (DisconnectStateHolder) this.provider.get();
                // Fails fast with the named parameter if the provider returned null.
                Intrinsics.checkNotNullParameter(disconnectStateHolder, "impl");
                return new DisconnectStateAdapter(disconnectStateHolder);
            case 1:
                HorariosRepositoryHolder horariosRepositoryHolder = (HorariosRepositoryHolder) this.provider.get();
                return new HorariosRepositoryAdapter(horariosRepositoryHolder);
            case 2:
                LoyaltyPreferencesStore loyaltyPreferencesStore = (LoyaltyPreferencesStore) this.provider.get();
                Intrinsics.checkNotNull(loyaltyPreferencesStore);
                return loyaltyPreferencesStore;
            case 3:
                TweakRepository tweakRepository = (TweakRepository) this.provider.get();
                return new BuzzRepositoryHolder(tweakRepository);
            default:
                // Only the default variant requires a LazyProvider; other provider types throw
                // ClassCastException here.
                Intrinsics.checkNotNullParameter((ManagedSdkAcceptance) ((LazyProvider) this.provider).get(), "isManagedSdkAccepted");
                return new ManagedSdkGate();
        }
    }

    /**
     * The first argument is ignored.
     */
    public SelectingProvider(Object obj, Provider6 provider6, int i) {
        this.variant = i;
        this.provider = provider6;
    }
}

package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * The variants of SelectingProvider that nothing on the app's start path builds, kept apart here so
 * that the variants the web screens build compile. Left out of the build: variant 0 names
 * DisconnectStateAdapter, variant 1 HorariosRepositoryHolder/HorariosRepositoryAdapter (only
 * InAppMessageComponent, itself never constructed, builds it), variant 2 LoyaltyPreferencesStore
 * (left out: another version's multi-account store that nothing builds), the default
 * ManagedSdkAcceptance and ManagedSdkGate; none of these is in the tree.
 */
final class SelectingProviderRoles {
    public final int variant;
    public final Provider6 provider;

    SelectingProviderRoles(Provider6 provider6, int i) {
        this.variant = i;
        this.provider = provider6;
    }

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
            default:
                // Only the default variant requires a LazyProvider; other provider types throw
                // ClassCastException here.
                Intrinsics.checkNotNullParameter((ManagedSdkAcceptance) ((LazyProvider) this.provider).get(), "isManagedSdkAccepted");
                return new ManagedSdkGate();
        }
    }
}

/*
 * A provider with two modes picked by the constructor. Kind 0 builds a NetworkConnectivityTracker
 * from a Context and a CoroutineScopeHolder. Kind 1 builds a PushPreferencesRepository from
 * session KeyValueStorage and PushPreferences. Each get() asks both inner providers again and
 * returns a new object.
 */
package unnamed;

import android.content.Context;

public final class ProviderFactory30 implements Provider5 {
    /**
     * Set only by the constructors. The casts in get depend on it matching the kind of provider
     * stored in firstProvider.
     */
    public final int kind;
    public final Provider5 firstProvider;
    public final Provider6 secondProvider;

    public ProviderFactory30(SessionProvider provider5, Provider6 provider6) {
        this.kind = 1;
        this.firstProvider = provider5;
        this.secondProvider = provider6;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                Context context = (Context) this.secondProvider.get();
                CoroutineScopeHolder connectivityMonitor = (CoroutineScopeHolder) ((ProviderFactory2) this.firstProvider).get();
                return new NetworkConnectivityTracker(context, connectivityMonitor);
            // Reached for kind 1, the value set by the first constructor.
            default:
                KeyValueStorage sessionPreferences = (KeyValueStorage) ((SessionProvider) this.firstProvider).get();
                PushPreferences pushPreferences = (PushPreferences) this.secondProvider.get();
                return new PushPreferencesRepository(sessionPreferences, pushPreferences);
        }
    }

    public ProviderFactory30(Provider6 provider6, ProviderFactory2 providerFactory2) {
        this.kind = 0;
        this.secondProvider = provider6;
        this.firstProvider = providerFactory2;
    }
}

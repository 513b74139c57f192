/*
 * Builds one of three objects from a wrapped provider's value, chosen by a selector fixed at
 * construction.
 */
package unnamed;

import android.content.Context;

public final class ProviderSwitch2 implements Provider5 {
    public final int selector;
    public final Provider6 provider;

    public ProviderSwitch2(Provider6 provider, int i) {
        this.selector = i;
        this.provider = provider;
    }

    @Override
    public final Object get() {
        // 0 builds a KeyValueFeatureStore, 1 a HomeUrlsProvider, and any other value a
        // ContextHolder. Each call creates a new object, and a provider value of the wrong type
        // throws ClassCastException.
        switch (this.selector) {
            case 0:
                return new KeyValueFeatureStore((KeyValueStorage) this.provider.get());
            case 1:
                return new HomeUrlsProvider((ListenerRegistry7) this.provider.get());
            default:
                return new ContextHolder((Context) this.provider.get());
        }
    }
}

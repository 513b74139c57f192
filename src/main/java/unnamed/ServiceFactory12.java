/*
 * Provider that builds one of four objects chosen by kind: 0 returns the inner provider's
 * PrefsDataStore after Preconditions2.checkNotNull, 1 wraps SharedPreferences in SettingsSource, 2
 * wraps a Context in ContextHolder, and any other kind builds an ExecutorProvider.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

public final class ServiceFactory12 implements Provider5 {
    public final int kind;
    public final Provider6 provider;

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                PrefsDataStore z = (PrefsDataStore) this.provider.get();
                Preconditions2.checkNotNull(z);
                return z;
            case 1:
                return new SettingsSource((SharedPreferences) this.provider.get());
            case 2:
                return new ContextHolder((Context) this.provider.get());
            default:
                // This branch needs the provider to be a DualProvider, otherwise the cast throws
                // ClassCastException.
                return new ExecutorProvider((ExecutorConfig) ((DualProvider) this.provider).get());
        }
    }

    public ServiceFactory12(ModuleHolder repositoryModule, Provider6 provider) {
        this.kind = 0;
        this.provider = provider;
    }

    public ServiceFactory12(Provider6 provider, int i) {
        this.kind = i;
        this.provider = provider;
    }
}

/*
 * Instance factory whose id selects what get builds from its two providers: 0 gives a
 * configuration fetcher from two tweak repositories, 1 gives a messenger session store from a
 * session client and shared preferences, and any other id gives a SpatialBuzz initializer. The
 * providers are queried and a new object is built on every get.
 */
package unnamed;

import android.content.SharedPreferences;

public final class ProviderFactory29 implements InstanceFactory {
    public final int id;
    public final InstanceProvider provider1;
    public final InstanceProvider provider2;

    public ProviderFactory29(final InstanceProvider provider1, final InstanceProvider provider2, final int id) {
        this.id = id;
        this.provider1 = provider1;
        this.provider2 = provider2;
    }

    @Override
    public final Object get() {
        switch (this.id) {
            case 0: {
                return new ConfigurationFetcher2((TweakRepository)this.provider1.get(), (TweakRepository)this.provider2.get());
            }
            case 1: {
                final SessionClient sessionClient = (SessionClient)this.provider1.get();
                final SharedPreferences sharedPreferences = (SharedPreferences)this.provider2.get();
                final SharedPreferences sharedPreferences2 = sharedPreferences;
                // Each store gets its own new TimeProvider.
                return new MessengerSessionStore(sessionClient, sharedPreferences2, new TimeProvider());
            }
            default: {
                return new SpatialBuzzInitializer((SpatialBuzzConfig)this.provider1.get(), (SpatialBuzzSettings)this.provider2.get());
            }
        }
    }

    /**
     * Sets id to 1, so this factory always builds session stores; the module itself is not stored.
     */
    public ProviderFactory29(final SessionModule module, final InstanceProvider provider1, final InstanceProvider provider2) {
        this.id = 1;
        this.provider1 = provider1;
        this.provider2 = provider2;
    }
}

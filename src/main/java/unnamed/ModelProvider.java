/*
 * Builds a new object on each get, with the type code fixed at construction choosing how the
 * source provider is read: 0 and 1 wrap the source's value in a SessionHolder, and any other code
 * builds a CompositeProvider.
 */
package unnamed;

import okhttp3.OkHttpClient;

public final class ModelProvider implements InstanceProvider {
    public final int type;
    public final InstanceProvider source;

    public ModelProvider(InstanceProvider source, int type) {
        this.type = type;
        this.source = source;
    }

    @Override
    public final Object get() {
        // The source must match the code, SessionStoreProvider for 0, SessionCacheProvider for 1
        // and TimerFactory otherwise, or the cast throws ClassCastException.
        switch (type) {
            case 0:
                return new SessionHolder(
                        (OkHttpClient) ((SessionStoreProvider) source).get()
                );

            case 1:
                return new SessionHolder(
                        (SessionCache) ((SessionCacheProvider) source).get()
                );

            default:
                return new CompositeProvider(
                        new TimeProvider(),
                        (ProviderDependency) ((TimerFactory) source).get()
                );
        }
    }
}

/*
 * One provider class for three bindings chosen by id: 0 builds a KindredDeepLinkHandler, 1 an
 * OAuth2TokenClient, any other id a ConfigClient. Each get() calls both dependency providers and
 * builds a new object, casting them to the types that id needs.
 */
package unnamed;

import okhttp3.OkHttpClient;

public final class ProviderFactory20 implements Provider5 {
    public final int id;
    public final Provider6 dependency1;
    public final Provider5 dependency2;

    /**
     * The dependencies must match id, or get() fails with ClassCastException.
     */
    public ProviderFactory20(Provider6 dependency1, Provider5 dependency2, int id) {
        this.id = id;
        this.dependency1 = dependency1;
        this.dependency2 = dependency2;
    }

    @Override
    public final Object get() {
        switch (this.id) {
            case 0: {
                ResourceProvider dependency1 = (ResourceProvider) this.dependency1.get();
                Object dependency2 = ((EsimDownloadStarterProvider) this.dependency2).get();
                // The SessionHandler is made here, not taken from a provider.
                return new KindredDeepLinkHandler(dependency1, (EsimDownloadStarter) dependency2, new SessionHandler());
            }
            case 1:
                OkHttpClient dependency1 = (OkHttpClient) this.dependency1.get();
                Object dependency2 = ((RepositoryProvider) this.dependency2).get();
                return new OAuth2TokenClient(dependency1, (SessionKeyHolder) dependency2);
            default:
                return new ConfigClient((ResourceProvider) this.dependency1.get(), (ClientConfig) ((ConfigProvider) this.dependency2).get());
        }
    }
}

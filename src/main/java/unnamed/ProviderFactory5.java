/*
 * Provider whose get builds one of four objects, chosen by the type code, from what the wrapped
 * provider returns.
 */
package unnamed;

import okhttp3.OkHttpClient;

import com.elrefen.apiclient.core.ApiClient;

public final class ProviderFactory5 implements Provider5 {
    public final int type;
    public final DependencyProvider provider;

    public ProviderFactory5(DependencyProvider provider, int type) {
        this.type = type;
        this.provider = provider;
    }

    @Override
    public final Object get() {
        // Each call builds a new object. Types 0 to 2 cast the provider's result, so a provider of
        // the wrong kind fails with a ClassCastException.
        switch (this.type) {
            case 0:
                {
                    OkHttpClient sessionStore = (OkHttpClient) this.provider.get();
                    return new SessionRepository(sessionStore);
                }
            case 1:
                {
                    ProfileApi profileApi = (ProfileApi) this.provider.get();
                    return new ProfileRepository(profileApi);
                }
            case 2:
                {
                    ApiClient apiClient = (ApiClient) this.provider.get();
                    ResultMapper mapper = new ResultMapper();
                    return new ApiService(apiClient, mapper);
                }
            // Every type other than 0, 1 and 2 ends here, and the provider itself must be a
            // ComponentProvider.
            default:
                return (ServiceComponent) ((ComponentProvider) this.provider).get();
        }
    }

    /**
     * The module argument is not stored. Type 3 sends get to the default branch.
     */
    public ProviderFactory5(ServiceModule module, ComponentProvider provider) {
        this.type = 3;
        this.provider = provider;
    }

}

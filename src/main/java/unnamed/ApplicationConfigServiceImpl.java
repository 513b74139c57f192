/*
 * Fetches the application configuration by wrapping the given string in a
 * GetApplicationConfigRequest and running it through the injected ApiClient.
 */
package unnamed;

import com.elrefen.messenger.login.network.GetApplicationConfigRequest;
import com.elrefen.messenger.login.network.GetApplicationConfigResponse;

public final class ApplicationConfigServiceImpl implements ApplicationConfigService {

    public final ApiClient service;

    public ApplicationConfigServiceImpl(ApiClient apiClient) {
        this.service = apiClient;
    }

    @Override
    public final ResultWrapper<FailureResult, GetApplicationConfigResponse> fetchApplicationConfig(String str) {
        // Passes null as execute's second argument; the ResultWrapper carries either a
        // FailureResult or the response.
        return this.service.execute(new GetApplicationConfigRequest(str), null);
    }
}

/*
 * Fetches the application configuration for a key, as a Result3 typed on ErrorPayload and the
 * response.
 */
package unnamed;

import com.elrefen.messenger.login.network.GetApplicationConfigResponse;

public interface ApplicationConfigService {
    Result3<ErrorPayload, GetApplicationConfigResponse> fetchApplicationConfig(String configKey);
}

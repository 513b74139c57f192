package unnamed;

import com.elrefen.apiclient.core.ApiClient;

/**
 * The API client the business events are sent through.
 */
public final class ApiClientHolder5 {
    public final ApiClient client;

    public ApiClientHolder5(ApiClient client) {
        this.client = client;
    }
}

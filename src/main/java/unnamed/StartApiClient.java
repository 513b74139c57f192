package unnamed;

/**
 * Starts the API client: holds the client whose header stream the application wires at startup.
 */
public final class StartApiClient {
    public final Object apiClient;

    public StartApiClient(Object apiClient) {
        this.apiClient = apiClient;
    }
}

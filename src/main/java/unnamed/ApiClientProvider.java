package unnamed;

/**
 * Gives access to the fourth platform API client; client.delegate is the provider that client is
 * built from.
 */
public final class ApiClientProvider {
    public final ApiClient2 client;

    public ApiClientProvider(ApiClient2 client) {
        Intrinsics.checkNotNullParameter(client, "client");
        this.client = client;
    }
}

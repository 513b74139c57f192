package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the RetryingRequestRunner; a null runner is rejected at construction.
 * It is the shared request runner that the network API sends requests through.
 */
public final class ApiClientHolder {
    public final RetryingRequestRunner apiClient;

    public ApiClientHolder(RetryingRequestRunner apiClient) {
        Intrinsics.checkNotNullParameter(apiClient, "apiClient");
        this.apiClient = apiClient;
    }
}

package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Gives access to the API client that the logout closes.
 */
public final class ApiClientProvider {
    public final RetryingRequestRunner client;

    public ApiClientProvider(RetryingRequestRunner client) {
        Intrinsics.checkNotNullParameter(client, "client");
        this.client = client;
    }
}

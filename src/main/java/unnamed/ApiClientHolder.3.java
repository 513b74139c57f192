/*
 * Holds a single ApiClient in a final public field, and construction fails on a null client.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ApiClientHolder {
    public final ApiClient client;

    public ApiClientHolder(ApiClient apiClient) {
        Intrinsics.checkNotNullParameter(apiClient, "apiClient");
        this.client = apiClient;
    }
}

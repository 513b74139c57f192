/*
 * Holds one RetryingRequestRunner, null-checked at construction and kept in a final public field.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ApiClientHolder6 {
    public final RetryingRequestRunner apiClient;

    public ApiClientHolder6(RetryingRequestRunner apiClient) {
        Intrinsics.checkNotNullParameter(apiClient, "apiClient");
        this.apiClient = apiClient;
    }
}

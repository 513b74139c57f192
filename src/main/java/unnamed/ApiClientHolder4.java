/*
 * Keeps one RetryingRequestRunner, checked for null at construction and never reassigned
 * afterwards.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ApiClientHolder4 {
    public final RetryingRequestRunner apiClient;

    public ApiClientHolder4(RetryingRequestRunner apiClient) {
        Intrinsics.checkNotNullParameter(apiClient, "apiClient");
        this.apiClient = apiClient;
    }
}

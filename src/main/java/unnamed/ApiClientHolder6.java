/*
 * Holds a single RetryingRequestRunner, rejecting null at construction so later code can read
 * apiClient without its own check.
 */
package unnamed;

public final class ApiClientHolder6 {
    public final RetryingRequestRunner apiClient;

    public ApiClientHolder6(RetryingRequestRunner apiClient) {
        Intrinsics.checkNotNullParameter(apiClient, "apiClient");
        this.apiClient = apiClient;
    }
}

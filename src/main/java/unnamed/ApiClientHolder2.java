/*
 * Holds one RetryingRequestRunner in a final field set at construction.
 */
package unnamed;

public final class ApiClientHolder2 {
    public final RetryingRequestRunner apiClient;

    public ApiClientHolder2(RetryingRequestRunner apiClient) {
        this.apiClient = apiClient;
    }
}

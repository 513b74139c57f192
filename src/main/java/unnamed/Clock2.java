package unnamed;

/**
 * Holds the fourth platform API client for the code that closes it on logout; readers cast
 * apiClient to the client holder they expect.
 */
public final class Clock2 {
    public final Object apiClient;

    public Clock2(Object apiClient) {
        this.apiClient = apiClient;
    }
}

package unnamed;

/**
 * Shuts the API client down when the application terminates; holds the client whose header
 * subscription is disposed then.
 */
public final class Shutdown {
    public Object apiClient;
}

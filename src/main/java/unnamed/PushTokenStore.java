package unnamed;

/**
 * Keeps the push token last registered with the backend.
 */
public final class PushTokenStore {
    public String token;
}

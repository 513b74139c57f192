package unnamed;

/**
 * The o auth token store that the web navigation screen's composition passes on.
 */
public final class OAuthTokenStore {
}

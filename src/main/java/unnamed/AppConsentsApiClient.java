package unnamed;

/**
 * The client of the app consents API that the consents holder keeps.
 */
public interface AppConsentsApiClient {
}

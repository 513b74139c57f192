package unnamed;

/**
 * The host of the API endpoint, kept without scheme or trailing slash; BaseUrlListener sets it
 * when a base URL arrives, and it stays null until then.
 */
public final class EndpointConfig {
    public String baseUrl;

    public final String getHost() {
        return this.baseUrl;
    }

    /**
     * The endpoint as a full URL: the host behind "https://", ending in a slash.
     */
    public final String baseUrl() {
        return "https://" + this.baseUrl + "/";
    }
}

package unnamed;

/**
 * The host of the API endpoint, kept without https:// scheme or trailing slash; BaseUrlListener sets it
 * when a base URL arrives.
 */
public final class EndpointConfig {
    public String baseUrl;

    public final String getHost() {
        return this.baseUrl;
    }

    /**
     * The endpoint as a full URL: the host behind "https://", ending in a slash. A host that carries
     * its own http:// base (a backend on this machine, from the API-domain setting) keeps it.
     */
    public final String baseUrl() {
        return (this.baseUrl != null && this.baseUrl.startsWith("http://") ? "" : "https://") + this.baseUrl + "/";
    }
}

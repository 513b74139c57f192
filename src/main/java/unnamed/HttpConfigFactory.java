package unnamed;

/**
 * Part of a screen's composition: it keeps what it is built from, in the order the screen's
 * injector passes it.
 */
public final class HttpConfigFactory {
    public final HttpConfig httpConfig;
    public final int variant;

    public HttpConfigFactory(HttpConfig httpConfig, int variant) {
        this.httpConfig = httpConfig;
        this.variant = variant;
    }
}

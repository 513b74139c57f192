package unnamed;

/**
 * Part of a screen's composition: it keeps what it is built from, in the order the screen's
 * injector passes it.
 */
public final class HttpConfigSource {
    public final Object httpConfig;
    public final Object variant;

    public HttpConfigSource(Object httpConfig, int variant) {
        this.httpConfig = httpConfig;
        this.variant = variant;
    }
}

package unnamed;

/**
 * Part of a screen's composition: it keeps what it is built from, in the order the screen's
 * injector passes it.
 */
public final class WebUrlSource {
    public final WebConfig webConfig;
    public final Object variant;

    public WebUrlSource(WebConfig webConfig, int variant) {
        this.webConfig = webConfig;
        this.variant = variant;
    }
}

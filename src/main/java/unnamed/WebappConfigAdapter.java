package unnamed;

/**
 * The webapp config adapter of the web navigation screen. It keeps what the screen's composition gives it; nothing reads it back yet.
 */
public final class WebappConfigAdapter {
    public final Provider4<WebappConfig> webappConfigProvider;
    public final int variant;

    public WebappConfigAdapter(Provider4<WebappConfig> webappConfigProvider, int variant) {
        this.webappConfigProvider = webappConfigProvider;
        this.variant = variant;
    }
}

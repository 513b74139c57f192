package unnamed;

import android.content.Context;

/**
 * Part of a screen's composition: it keeps what it is built from, in the order the screen's
 * injector passes it.
 */
public final class LinkFactory {
    public final Provider6<Context> contextProvider;
    public final LinkConfig linkConfig;
    public final int variant;

    public LinkFactory(Provider6<Context> contextProvider, LinkConfig linkConfig, int variant) {
        this.contextProvider = contextProvider;
        this.linkConfig = linkConfig;
        this.variant = variant;
    }
}

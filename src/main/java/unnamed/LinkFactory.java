package unnamed;

import android.content.Context;

/**
 * Part of a screen's composition: it keeps what it is built from, in the order the screen's
 * injector passes it.
 */
public final class LinkFactory {
    public final Provider6<Context> contextProvider;
    public final Object linkConfig;
    public final Object variant;

    public LinkFactory(Provider6<Context> contextProvider, Object linkConfig, int variant) {
        this.contextProvider = contextProvider;
        this.linkConfig = linkConfig;
        this.variant = variant;
    }
}

package unnamed;

import android.content.Context;

/**
 * Part of a screen's composition: it keeps what it is built from, in the order the screen's
 * injector passes it.
 */
public final class LinkOptionSource {
    public final Provider6<Context> context;
    public final Object appLinks;
    public final Object variant;

    public LinkOptionSource(Provider6<Context> context, Object appLinks, int variant) {
        this.context = context;
        this.appLinks = appLinks;
        this.variant = variant;
    }
}

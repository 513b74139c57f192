package unnamed;

import android.content.Context;

/**
 * Part of a screen's composition: it keeps what it is built from, in the order the screen's
 * injector passes it.
 */
public final class ChannelHelperFactory {
    public final Provider6<Context> tabContexts;
    public final Object variant;

    public ChannelHelperFactory(Provider6<Context> tabContexts, int variant) {
        this.tabContexts = tabContexts;
        this.variant = variant;
    }
}

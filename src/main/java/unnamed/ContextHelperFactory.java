package unnamed;

import android.content.Context;

/**
 * Part of a screen's composition: it keeps what it is built from, in the order the screen's
 * injector passes it.
 */
public final class ContextHelperFactory {
    public final Provider6<Context> contextProvider;
    public final Object variant;

    public ContextHelperFactory(Provider6<Context> contextProvider, int variant) {
        this.contextProvider = contextProvider;
        this.variant = variant;
    }
}

package unnamed;

import android.content.Context;

/**
 * Part of a screen's composition: it keeps what it is built from, in the order the screen's
 * injector passes it.
 */
public final class ContextModuleFactory {
    public final Provider6<Context> contextProvider;
    public final Object variant;

    public ContextModuleFactory(Provider6<Context> contextProvider, int variant) {
        this.contextProvider = contextProvider;
        this.variant = variant;
    }
}

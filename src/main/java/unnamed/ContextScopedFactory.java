package unnamed;

import android.content.Context;

/**
 * Part of a screen's composition: it keeps what it is built from, in the order the screen's
 * injector passes it.
 */
public final class ContextScopedFactory {
    public final Provider6<Context> navigatorContexts;
    public final Object variant;

    public ContextScopedFactory(Provider6<Context> navigatorContexts, int variant) {
        this.navigatorContexts = navigatorContexts;
        this.variant = variant;
    }
}

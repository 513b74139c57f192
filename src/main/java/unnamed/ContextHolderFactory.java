package unnamed;

import android.content.Context;

/**
 * Part of a screen's composition: it keeps what it is built from, in the order the screen's
 * injector passes it. Each constructor sets only its own fields; the others stay unset.
 */
public final class ContextHolderFactory {
    public Provider6<Context> navigatorContexts;
    public Object variant;
    public IndexedFactory bottomNavConfigFactory;

    public ContextHolderFactory(Provider6<Context> navigatorContexts, int variant) {
        this.navigatorContexts = navigatorContexts;
        this.variant = variant;
    }

    public ContextHolderFactory(IndexedFactory bottomNavConfigFactory, int variant) {
        this.bottomNavConfigFactory = bottomNavConfigFactory;
        this.variant = variant;
    }
}

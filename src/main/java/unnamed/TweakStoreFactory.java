package unnamed;

import android.content.Context;

/**
 * Part of a screen's composition: it keeps what it is built from, in the order the screen's
 * injector passes it.
 */
public final class TweakStoreFactory {
    public final Provider6<Context> handlerContexts;
    public final Object variant;

    public TweakStoreFactory(Provider6<Context> handlerContexts, int variant) {
        this.handlerContexts = handlerContexts;
        this.variant = variant;
    }
}

package unnamed;

import android.content.Context;

/**
 * Part of a screen's composition: it keeps what it is built from, in the order the screen's
 * injector passes it.
 */
public final class ContextMenuSource {
    public final Provider6<Context> context;
    public final Object variant;

    public ContextMenuSource(Provider6<Context> context, int variant) {
        this.context = context;
        this.variant = variant;
    }
}

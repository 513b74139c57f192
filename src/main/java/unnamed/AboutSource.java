package unnamed;

import android.content.Context;

/**
 * Part of a screen's composition: it keeps what it is built from, in the order the screen's
 * injector passes it.
 */
public final class AboutSource {
    public final Provider6<Context> context;

    public AboutSource(Provider6<Context> context) {
        this.context = context;
    }
}

package unnamed;

import android.content.Context;

/**
 * Part of a screen's composition: it keeps what it is built from, in the order the screen's
 * injector passes it.
 */
public final class PhoneCallHelperFactory {
    public final Provider6<Context> tabContexts;

    public PhoneCallHelperFactory(Provider6<Context> tabContexts) {
        this.tabContexts = tabContexts;
    }
}

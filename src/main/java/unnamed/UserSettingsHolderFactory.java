package unnamed;

import android.content.Context;

/**
 * Part of a screen's composition: it keeps what it is built from, in the order the screen's
 * injector passes it.
 */
public final class UserSettingsHolderFactory {
    public final Provider6<Context> handlerContexts;
    public final Object userSettingsSourceFactory;
    public final Object variant;

    public UserSettingsHolderFactory(Provider6<Context> handlerContexts, Object userSettingsSourceFactory, int variant) {
        this.handlerContexts = handlerContexts;
        this.userSettingsSourceFactory = userSettingsSourceFactory;
        this.variant = variant;
    }
}

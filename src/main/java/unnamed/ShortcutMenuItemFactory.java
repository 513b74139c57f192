package unnamed;

import android.content.Context;

/**
 * Part of a screen's composition: it keeps what it is built from, in the order the screen's
 * injector passes it.
 */
public final class ShortcutMenuItemFactory {
    public final Provider6<Context> context;
    public final Object navigationConfig;
    public final FlagSource flagSource;

    public ShortcutMenuItemFactory(Provider6<Context> context, Object navigationConfig, FlagSource flagSource) {
        this.context = context;
        this.navigationConfig = navigationConfig;
        this.flagSource = flagSource;
    }
}

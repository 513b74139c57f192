package unnamed;

import android.content.Context;
import android.view.ContextThemeWrapper;

/**
 * A context with a theme overlay applied; it remembers the overlay's resource so the same overlay
 * is not wrapped twice.
 */
public final class ThemedContextWrapper extends ContextThemeWrapper {
    public final int themeResource;

    public ThemedContextWrapper(Context base, int themeResource) {
        super(base, themeResource);
        this.themeResource = themeResource;
    }
}

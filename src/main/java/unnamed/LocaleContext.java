package unnamed;

import android.content.Context;

/**
 * Part of the main screen's composition, built by MainComponent from the dependencies it keeps.
 */
public final class LocaleContext {
    public final Context appContext;

    public LocaleContext(Context appContext) {
        this.appContext = appContext;
    }
}

package unnamed;

import android.content.Context;

/**
 * Part of the main screen's composition, built by MainComponent from the dependencies it keeps.
 */
public final class BrowserPrompt {
    public final Context appContext;

    public BrowserPrompt(Context appContext) {
        this.appContext = appContext;
    }
}

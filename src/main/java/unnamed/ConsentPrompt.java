package unnamed;

import android.content.Context;

/**
 * Part of the main screen's composition, built by MainComponent from the dependencies it keeps.
 */
public final class ConsentPrompt {
    public final Context appContext;

    public ConsentPrompt(Context appContext) {
        this.appContext = appContext;
    }
}

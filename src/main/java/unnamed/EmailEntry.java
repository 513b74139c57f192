package unnamed;

import android.content.Context;

/**
 * Part of the main screen's composition, built by MainComponent from the dependencies it keeps.
 */
public final class EmailEntry {
    public final Context appContext;

    public EmailEntry(Context appContext) {
        this.appContext = appContext;
    }
}

package unnamed;

import android.content.Context;

/**
 * Part of the main screen's composition, built by MainComponent from the dependencies it keeps.
 */
public final class KeyIndex {
    public final Context contextProvider;

    public KeyIndex(Context contextProvider) {
        this.contextProvider = contextProvider;
    }
}

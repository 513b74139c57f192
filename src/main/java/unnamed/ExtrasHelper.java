package unnamed;

import android.content.Context;

/**
 * Part of the main screen's composition, built by MainComponent from the dependencies it keeps.
 */
public final class ExtrasHelper {
    public final Context extrasContext;

    public ExtrasHelper(Context extrasContext) {
        this.extrasContext = extrasContext;
    }
}

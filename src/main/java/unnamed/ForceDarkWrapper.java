/*
 * Singleton whose disableForceDark forwards the given view to ForceDarkHelper.disableForceDark.
 */
package unnamed;

import android.view.View;

public final class ForceDarkWrapper {
    public static final ForceDarkWrapper INSTANCE;

    public ForceDarkWrapper() {
    }

    public final void disableForceDark(final View view) {
        ForceDarkHelper.disableForceDark(view);
    }

    static {
        INSTANCE = new ForceDarkWrapper();
    }
}

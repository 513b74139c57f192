/*
 * A ContextWrapper built with a null base. Its static helper only reads a context's resources when
 * neither the context nor its resources are of the compat types, and it changes nothing.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;

public final class CompatContextWrapper extends ContextWrapper {

    public static final Object EMPTY = null;

    public static void ensureResourcesCompatible(Context context) {
        if (!(context instanceof CompatContextWrapper) && !(context.getResources() instanceof PlaceholderState)) {
            context.getResources();
            int zero = ZeroConstants.ZERO;
        }
    }

    protected CompatContextWrapper() {
        super(null);
    }
}

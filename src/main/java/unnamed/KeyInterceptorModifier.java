/*
 * Modifier node acting as a key-event filter whose two predicates both return false; the public
 * listener field can be set from outside.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.AndroidComposeView$t;

public final class KeyInterceptorModifier extends Modifier.Node implements FilterPredicate {
    public AndroidComposeView$t listener;

    @Override
    public final boolean isAccepted(KeyEventWrapper keyEvent) {
        if (this.listener != null) {
            return Boolean.FALSE;
        }
        return false;
    }

    @Override
    public final boolean isRejected(KeyEventWrapper keyEvent) {
        return false;
    }

    public KeyInterceptorModifier() {
        // This constructor is never meant to be used
        throw null;
    }

    /**
     * This is the usable constructor; it sets nothing, so listener starts out null.
     */
    public KeyInterceptorModifier(int i) {}
}

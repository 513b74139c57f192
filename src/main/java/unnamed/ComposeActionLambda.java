/*
 * Composable lambda that passes its captured overlay state, visibility flag, retry callback and
 * dismiss callback, along with the calling composer, to WebLoadingOverlay.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeActionLambda implements Function2 {
    public final WebLoadingOverlayState state;
    public final boolean visible;
    public final Function0 onRetry;
    public final Function1 onDismiss;

    public ComposeActionLambda(WebLoadingOverlayState state, boolean visible, Function0 onRetry, Function1 onDismiss, int i) {
        this.state = state;
        this.visible = visible;
        this.onRetry = onRetry;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        r81 composer = (r81) obj;
        ((Integer) obj2).getClass();
        // The second argument must be a non-null Integer, or getClass throws NullPointerException.
        // The changed value passed on comes from aj2.h(7), not from the caller's flags.
        int changed = aj2.h(7);
        WebLoadingOverlayScreenKt.WebLoadingOverlay(this.state, this.visible, this.onRetry, this.onDismiss, composer, changed);
        return ie9.a;
    }
}

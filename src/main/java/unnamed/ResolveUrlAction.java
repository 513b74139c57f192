/*
 * Zero-argument action that sends an error's URL to one of two callbacks. It calls onUrlFound with
 * the URL when one exists, calls onMissingUrl when the action has no URL, and does nothing when
 * there is no action.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ResolveUrlAction implements Function0 {
    public final ErrorInfo2 state;
    public final Function0 onMissingUrl;
    public final Function1 onUrlFound;

    public ResolveUrlAction(ErrorInfo2 status, Function0 onMissingUrl, Function1 onUrlFound) {
        this.state = status;
        this.onMissingUrl = onMissingUrl;
        this.onUrlFound = onUrlFound;
    }

    @Override
    public final Object invoke() {
        // The stored error must be the Detailed variant; any other ErrorInfo2 subtype makes this
        // cast throw.
        ErrorAction action = ((ErrorInfo2.Detailed) this.state).action;
        if (action != null) {
            String url = action.url;
            if (url == null) {
                this.onMissingUrl.invoke();
            } else {
                this.onUrlFound.invoke(url);
            }
        }
        return Unit.INSTANCE;
    }
}

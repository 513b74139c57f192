/*
 * Bridges promise state changes to a three-argument callback. Each onStateChanged call requires a
 * non-null state, then forwards state, value and extra unchanged to listener.
 */
package unnamed;

import com.elrefen.deferred.Promise;
import com.elrefen.deferred.PromiseStateCallback;
import kotlin.jvm.internal.Intrinsics;

public final class PromiseStateListener implements PromiseStateCallback, Releasable {
    public final ContentLambda3 listener;

    public PromiseStateListener(ContentLambda3 listener) {
        this.listener = listener;
    }

    @Override
    public final void onStateChanged(Promise.State state, Object value, Object extra) {
        Intrinsics.checkNotNullParameter(state, "state");
        this.listener.invoke(state, value, extra);
    }
}

/*
 * Adapts a ContentLambda3 to a promise StateCallback: each state change, with its two accompanying
 * values, goes unchanged to the wrapped callback, and a null state is rejected first.
 */
package unnamed;

import com.elrefen.deferred.Promise;
import com.elrefen.deferred.StateCallback;
import kotlin.jvm.internal.Intrinsics;

public final class PromiseStateListener2 implements StateCallback, PromiseCallback {
    public final ContentLambda3 callback;

    public PromiseStateListener2(ContentLambda3 callback) {
        this.callback = callback;
    }

    @Override
    public final void onStateChanged(Promise.State state, Object first, Object second) {
        Intrinsics.checkNotNullParameter(state, "state");
        this.callback.invoke(state, first, second);
    }
}

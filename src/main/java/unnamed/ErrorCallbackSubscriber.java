/*
 * A node that cannot be cancelled and passes whatever cause it completes with straight to the
 * stored callback.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ErrorCallbackSubscriber extends NodeHolder {
    public final Function1<Throwable, Unit> onError;

    public ErrorCallbackSubscriber(Function1<? super Throwable, Unit> onError) {
        this.onError = (Function1<Throwable, Unit>) onError;
    }


    @Override
    public final boolean isCancellable() {
        return false;
    }

    @Override
    public final void onCompleted(Throwable cause) {
        // The callback runs on every completion, and the cause is not filtered.
        this.onError.invoke(cause);
    }
}

/*
 * Defines a cancel callback that receives the cause, plus one implementation that forwards that
 * cause to a wrapped Kotlin function. Its toString reports the wrapped function's class name and
 * an identity hex string.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface CancelHandler {
    void onCancel(Throwable cause);

    final class UserSuppliedCancelHandler implements CancelHandler {
        public final Function1<Throwable, Unit> handler;

        public UserSuppliedCancelHandler(Function1<? super Throwable, Unit> handler) {
            // The cast only changes the generic type seen by invoke. The same function object is
            // stored.
            this.handler = (Function1<Throwable, Unit>) handler;
        }

        @Override
        public final void onCancel(Throwable cause) {
            this.handler.invoke(cause);
        }

        @Override
        public final String toString() {
            // Example output: CancelHandler.UserSupplied[Foo@1a2b3c], where the hex part comes
            // from ObjectIdentity for this handler, not for the wrapped function.
            return "CancelHandler.UserSupplied[" + this.handler.getClass().getSimpleName() + '@' + ObjectIdentity.hexAddress(this) + ']';
        }
    }
}

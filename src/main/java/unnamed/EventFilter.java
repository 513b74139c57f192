/*
 * Acts as a one-argument function whose behaviour is chosen by the kind given at construction.
 * Kind 0 tests an IncomingMessage's method name, kind 1 tests whether an account state is ready,
 * and any other kind takes an Exception and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class EventFilter implements Function1 {
    public final int kind;

    public EventFilter(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                IncomingMessage incomingMessage = (IncomingMessage) obj;
                Intrinsics.checkNotNullParameter(incomingMessage, "it");
                // Case 0 keeps only messages whose method is exactly "appEvents.2.onEvent".
                return Boolean.valueOf(Intrinsics.areEqual(incomingMessage.method, "appEvents.2.onEvent"));
            case 1:
                AccountState3.State state = (AccountState3.State) obj;
                Intrinsics.checkNotNullParameter(state, "it");
                // Every state other than the Ready subtype yields false, so a kind-1 filter passes
                // only ready states.
                return Boolean.valueOf(state instanceof AccountState3.State.Ready);
            default:
                // Any kind other than 0 or 1 lands here; the cast throws ClassCastException for a
                // non-Exception argument.
                Exception exc = (Exception) obj;
                return Unit.INSTANCE;
        }
    }
}

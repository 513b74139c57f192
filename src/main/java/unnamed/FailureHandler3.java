/*
 * A one-argument callback that, when invoked, detaches the stored listener from the owner's
 * delegate and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FailureHandler3 extends LambdaBase implements Function1 {
    public final ListenerOwner owner;
    public final ListenerHost.Listener callback;

    public FailureHandler3(ListenerOwner listenerOwner, ListenerHost.Listener listener) {
        super(1);
        this.owner = listenerOwner;
        this.callback = listener;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        // The cast throws ClassCastException for a non-Throwable argument, before the listener is
        // removed; a null argument passes the cast.
        Throwable cause = (Throwable) obj;
        this.owner.delegate.removeListener(this.callback);
        return Unit.INSTANCE;
    }
}

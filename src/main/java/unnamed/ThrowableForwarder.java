/*
 * A function reference bound to a receiver. When invoked with a Throwable, it passes it to the
 * receiver's handle method and returns Unit. The receiver must be a NodeHolder, or the cast fails.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ThrowableForwarder extends BoundFunctionReference implements Function1 {
    public ThrowableForwarder(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        ((NodeHolder) this.receiver).handle((Throwable) obj);
        return Unit.INSTANCE;
    }
}

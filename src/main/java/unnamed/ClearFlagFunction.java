/*
 * A Kotlin function reference with no arguments that, when invoked, sets its FlagOwner receiver's
 * flag to false and returns Unit.
 */
package unnamed;
import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ClearFlagFunction extends FunctionReferenceImpl implements Function0 {
    @Override
    public final Object invoke() {
        ((FlagOwner) this.receiver).flag.set(false);
        return Unit.INSTANCE;
    }

    public ClearFlagFunction(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}

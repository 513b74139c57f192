/*
 * Adapts a stored block into a two-argument function. It treats the first argument as a
 * composition scope and passes the block, that scope and changed flags computed from 1 to
 * RetryingActions.invoke, returning Unit.
 */
package unnamed;
import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class RetryingAction implements Function2 {
    public final Function0 block;

    public RetryingAction(Function0 block, int i) {
        this.block = block;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CompositionScope r = (CompositionScope) obj;
        int i = ComposerUtils.changedFlags(1);
        RetryingActions.invoke(block, r, i);
        return Unit.INSTANCE;
    }
}

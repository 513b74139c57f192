/*
 * Shared single-argument callback that resets the given StateHolder through StateResets.reset with
 * argument 0 and returns Unit.
 */
package unnamed;
import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class ResetStateAction extends LambdaBase implements Function1 {
    public static final ResetStateAction INSTANCE = new ResetStateAction(1);

    public ResetStateAction(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj) {
        StateResets.reset((StateHolder) obj, 0);
        return Unit.INSTANCE;
    }
}

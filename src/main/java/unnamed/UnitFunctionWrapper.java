package unnamed;
import kotlin.Unit;

import kotlin.jvm.functions.Function0;

/**
 * Adapts a function whose result is ignored into one that always returns Unit.INSTANCE.
 */
public final class UnitFunctionWrapper implements Function0 {
    public final Function0 action;

    public UnitFunctionWrapper(Function0 function0) {
        this.action = function0;
    }

    @Override
    public final Object invoke() {
        this.action.invoke();
        return Unit.INSTANCE;
    }
}

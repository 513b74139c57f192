/*
 * Adapts any function to one returning Unit: it runs the wrapped action and discards its return
 * value.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class InvokeThenUnit implements Function0 {
    public final Function0 action;

    public InvokeThenUnit(Function0 function0) {
        this.action = function0;
    }

    @Override
    public final Object invoke() {
        this.action.invoke();
        return Unit.INSTANCE;
    }
}

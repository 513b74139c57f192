/*
 * Runs the wrapped action and then flips the boolean state, returning Unit. Because the flip comes
 * after the action, the action still sees the old value, and an exception from the action leaves
 * the state unflipped.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ToggleAction implements Function0 {
    public final Function0 action;
    public final BooleanState state;

    public ToggleAction(Function0 function0, BooleanState booleanState) {
        this.action = function0;
        this.state = booleanState;
    }

    @Override
    public final Object invoke() {
        this.action.invoke();
        BooleanState booleanState = this.state;
        // Unboxing means a null state value throws here.
        booleanState.setValue(!((Boolean) booleanState.getValue()).booleanValue());
        return Unit.INSTANCE;
    }
}

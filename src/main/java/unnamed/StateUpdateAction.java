/*
 * On each new view state, wraps it with the stored mapper in a UiStateModel and publishes that as
 * the holder's current value, replacing the previous one.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StateUpdateAction extends LambdaBase implements Function1 {
    public final StateHolder stateHolder;
    public final Action3 stateMapper;

    public StateUpdateAction(StateHolder stateHolder, Action3 action3) {
        // Arity 1 for the lambda base, matching Function1.
        super(1);
        this.stateHolder = stateHolder;
        this.stateMapper = action3;
    }

    @Override
    public final Object invoke(Object obj) {
        ViewState state = (ViewState) obj;
        UiStateModel uiStateModel = new UiStateModel(this.stateMapper, state);
        this.stateHolder.atomicValue.setValue(uiStateModel);
        return Unit.INSTANCE;
    }
}

/*
 * Ignores its argument and runs the executor's stored actions on every invocation, returning Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PresenterCallback implements Function1 {
    public final ActionExecutor actionExecutor;

    public PresenterCallback(ActionExecutor actionExecutor) {
        this.actionExecutor = actionExecutor;
    }

    @Override
    public final Object invoke(Object obj) {
        this.actionExecutor.actions.run();
        return Unit.INSTANCE;
    }
}

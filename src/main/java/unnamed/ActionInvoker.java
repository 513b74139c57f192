/*
 * Adapts a held action into a one-argument Kotlin function: each call casts its argument to
 * ActionEvent, dispatches it together with holder.action, and returns Unit.
 */
package unnamed;
import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class ActionInvoker extends LambdaBase implements Function1 {
    public final ActionHolder holder;

    public ActionInvoker(ActionHolder actionHolder) {
        super(1);
        this.holder = actionHolder;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        ActionDispatcher.dispatch((ActionEvent) obj, this.holder.action);
        return Unit.INSTANCE;
    }
}

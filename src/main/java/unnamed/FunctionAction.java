/*
 * Adapts a no-argument callback into a button action: each invoke runs the callback once, then
 * returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Dialog button action that runs the given callback.
 */
public final class FunctionAction implements Function0<Unit> {
    public final Function0<Unit> callback;
    public final int variant;

    public FunctionAction(Function0<Unit> callback, int variant) {
        this.callback = callback;
        this.variant = variant;
    }

    @Override
    public Unit invoke() {
        // Any exception the callback throws reaches the caller.
        callback.invoke();
        return Unit.INSTANCE;
    }
}

/*
 * Pairs a one-argument callback with a fixed int so the call can be deferred; each invoke passes
 * the boxed int to the callback and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class IntegerFunctionInvoker implements Function0 {

    public final int value;

    public final Function1 callback;

    public IntegerFunctionInvoker(Function1 callback, int value) {
        this.callback = callback;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        Integer boxedValue = this.value;
        this.callback.invoke(boxedValue);
        return Unit.INSTANCE;
    }
}

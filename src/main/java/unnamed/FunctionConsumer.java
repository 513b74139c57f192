/*
 * Passes each accepted value to the wrapped function, cast to ActionInvoker3, and discards any
 * return value. A function of another type throws ClassCastException.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class FunctionConsumer implements ValueConsumer {


    @Override
    public final void accept(Object o) {
        switch (kind) {
            case 0:
                ((ActionInvoker3) function).invoke(o);
                return;
            default:
                ((ActionInvoker3) function).invoke(o);
                return;
        }
    }

    public final Function1 function;
    public final int kind;

    public FunctionConsumer(Function1 function, int kind) {
        this.kind = kind;
        this.function = function;
    }
}

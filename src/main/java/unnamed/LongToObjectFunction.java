/*
 * Adapts a function over Long into a Function1 on Object: invoke unboxes its argument through
 * Number.longValue and passes it to the wrapped function.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class LongToObjectFunction extends LambdaBase implements Function1 {
    public final LambdaBase function;

    public LongToObjectFunction(Function1<? super Long, Object> lambdaBase) {
        super(1);
        this.function = (LambdaBase) lambdaBase;
    }

    @Override
    public final Object invoke(Object obj) {
        return ((Function1) this.function).invoke(((Number) obj).longValue());
    }
}

package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Adapts a function to an Rx lambda: each value the source emits is passed to the function.
 */
public final class RxLambdaAdapter implements ValueConsumer<Object> {
    public final Object function;
    public final int kind;

    public RxLambdaAdapter(Object function, int kind) {
        this.function = function;
        this.kind = kind;
    }

    @Override
    public final void accept(Object value) {
        ((Function1) this.function).invoke(value);
    }
}

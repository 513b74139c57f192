package unnamed;

import kotlin.jvm.functions.Function0;

public abstract class LazyValue2<T> {

    public final LambdaBase function;

    public LazyValue2(Function0 function) {
        // The supplied function must be a LambdaBase, otherwise the cast fails.
        this.function = (LambdaBase) function;
    }

    // Not meant to be used: a function must always be supplied.
    public LazyValue2() {
        throw null;
    }
}

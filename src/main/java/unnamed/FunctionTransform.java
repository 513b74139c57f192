/*
 * Adapts a Kotlin one-argument function to the Transform interface, so any lambda from
 * ChainedIoException to T can serve as a transform.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class FunctionTransform<T> implements Transform<T> {
    public final Function1<ChainedIoException, T> function;

    public FunctionTransform(Function1<? super ChainedIoException, ? extends T> function) {
        this.function = (Function1<ChainedIoException, T>) function;
    }

    @Override
    public final Object transform(ChainedIoException input) {
        return this.function.invoke(input);
    }
}

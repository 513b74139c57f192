package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Maps each value of an observable through a function.
 */
public final class AdapterMapFunction implements Transform2<Object, Object> {
    public final Function1 function;

    public AdapterMapFunction(Function1 function) {
        this.function = function;
    }

    @Override
    public final Object apply(Object input) {
        return this.function.invoke(input);
    }
}

package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * A predicate made of a function that answers a Boolean, such as the tag matcher of config changes.
 */
public final class MapFunction2 implements Matcher2<Object> {
    public final Function1 function;

    public MapFunction2(Function1 function) {
        this.function = function;
    }

    @Override
    public final boolean test(Object value) {
        return (Boolean) this.function.invoke(value);
    }
}

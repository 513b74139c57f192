package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * A Kotlin Boolean function used as an Rx filter predicate.
 */
public final class PredicateAdapter implements Matcher2<Object> {
    public final Function1<Object, Boolean> function;

    public PredicateAdapter(Function1<Object, Boolean> function) {
        this.function = function;
    }

    @Override
    public boolean test(Object value) {
        return function.invoke(value);
    }
}

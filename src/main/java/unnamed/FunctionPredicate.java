/*
 * Adapts a mapper into a predicate by unboxing its result to a boolean, so a null or non-Boolean
 * result throws.
 */
package unnamed;

public final class FunctionPredicate implements Matcher2 {
    public final ResultMapper3 function;

    public FunctionPredicate(ResultMapper3 function) {
        this.function = function;
    }

    @Override
    public final boolean test(Object item) {
        return ((Boolean) this.function.invoke(item)).booleanValue();
    }
}

/*
 * Base for filters that pair a boolean predicate over T with an integer priority.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public abstract class PredicateFilter<T> {
    public final Function1<T, Boolean> predicate;
    public final int priority;

    public PredicateFilter(Function1 function1, int i) {
        this.predicate = function1;
        this.priority = i;
    }

    public PredicateFilter() {
        throw null;
    }
}

/*
 * Abstract base that holds a function combining two Integers into one Integer.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public abstract class IntCombiner {
    public final Function2<Integer, Integer, Integer> combiner;

    public IntCombiner(Function2 combiner) {
        this.combiner = combiner;
    }

    public IntCombiner() {
        throw null;
    }
}

package unnamed;

import java.util.Comparator;

import kotlin.jvm.functions.Function2;

/**
 * A {@link Comparator} whose {@link #compare} method delegates to the specified {@code
 * Function2}.
 */
public final class FunctionComparator implements Comparator {
    public final Function2 comparison;

    public FunctionComparator(Function2 comparison) {
        this.comparison = comparison;
    }

    @Override
    public final int compare(Object first, Object second) {
        // The function must return a Number, and its int value is used. A null or non-Number
        // result throws.
        final Object invoked = this.comparison.invoke(first, second);
        return ((Number) invoked).intValue();
    }
}

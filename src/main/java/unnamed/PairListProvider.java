/*
 * Wraps the inherited value, cast to a List, in an IntKeyframeAnimation; a value that is not a
 * List throws ClassCastException.
 */
package unnamed;

import java.util.List;

public final class PairListProvider extends BaseWrapper {
    public PairListProvider(final Object value, final int n) {
        super(value, n);
    }

    @Override
    public final KeyframeAnimation<Integer, Integer> createPairs() {
        return new IntKeyframeAnimation((List) value);
    }
}

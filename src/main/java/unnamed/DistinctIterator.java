/*
 * Yields the elements of a source iterator whose key, computed by the selector, has not appeared
 * before, in source order. computeNext keeps pulling from the source until HashSet.add accepts a
 * new key. It then stores that element and sets state 1. Once the source is exhausted it sets
 * state 2.
 */
package unnamed;

import java.util.HashSet;
import java.util.Iterator;
import kotlin.jvm.internal.Intrinsics;

public final class DistinctIterator<T, K> extends ComputingIterator<T> {
    public final Iterator<T> source;
    public final SelectorFunction keySelector;
    public final HashSet<K> seenKeys = new HashSet<>();

    public DistinctIterator(Iterator source, SelectorFunction keySelector) {
        Intrinsics.checkNotNullParameter(source, "source");
        this.source = source;
        this.keySelector = keySelector;
    }

    @Override
    public final void computeNext() {
        while (this.source.hasNext()) {
            T next = this.source.next();
            Object key = this.keySelector.invoke(next);
            if (this.seenKeys.add((K) key)) {
                nextValue = next;
                this.state = 1;
                return;
            }
        }
        this.state = 2;
    }
}

/*
 * Flattens a source iterator by mapping each element to a LazySequence and walking that sequence's
 * iterator, yielding one value per computeNext call. Only one sequence is open at a time. The
 * previous sequence is closed before the next element is mapped, and the last one is closed when
 * the source runs out. Results pass to the ComputingIterator base through nextValue and state.
 */
package unnamed;

import java.util.Iterator;

public final class FlatMapIterator<T, R> extends ComputingIterator<R> {
    public LazySequence<? extends R> currentCloseable;
    public Iterator<? extends R> currentIterator;
    public final ConfigTransforms mapper;
    public final Iterator<? extends T> sourceIterator;

    public FlatMapIterator(Iterator it, ConfigTransforms function) {
        this.sourceIterator = it;
        this.mapper = function;
    }

    /**
     * Sets state 1 after storing a value and state 2 once nothing is left. Take a source [a, b]
     * where a maps to [1] and b to an empty sequence. The first call yields 1. The second call
     * finds a's iterator spent, closes a's sequence and maps b. It then finds b empty, leaves the
     * loop with state 2 and closes b's sequence.
     */
    @Override
    public final void computeNext() {
        Iterator<? extends R> current = this.currentIterator;
        if (current != null && current.hasNext()) {
            nextValue = this.currentIterator.next();
            state = 1;
            return;
        }
        while (this.sourceIterator.hasNext()) {
            Iterator<? extends R> iterator = this.currentIterator;
            if (iterator == null || !iterator.hasNext()) {
                LazySequence<? extends R> closeable0 = this.currentCloseable;
                if (closeable0 != null) {
                    closeable0.close();
                    this.currentCloseable = null;
                }
                // The mapper's result must be a LazySequence, or this cast fails.
                LazySequence closeable = (LazySequence) this.mapper.apply(this.sourceIterator.next());
                this.currentIterator = closeable.iterator;
                this.currentCloseable = closeable;
            }
            Iterator<? extends R> next = this.currentIterator;
            // An empty mapped sequence does not end iteration; the loop moves on to the next
            // source element.
            if (next != null && next.hasNext()) {
                nextValue = this.currentIterator.next();
                state = 1;
                return;
            }
        }
        state = 2;
        LazySequence<? extends R> closeable2 = this.currentCloseable;
        if (closeable2 != null) {
            closeable2.close();
            this.currentCloseable = null;
        }
    }
}

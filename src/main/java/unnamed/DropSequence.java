/*
 * Lazily skips a leading prefix of another sequence. Each iterator drops up to count elements on
 * its first hasNext or next call. windowed folds a further drop into a single wrapper over the
 * source whenever the summed count fits in an int.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.markers.KMappedMarker;

import java.util.Iterator;

/**
 * A sequence that returns the values from the underlying sequence except the first {@code count} ones.
 */
public final class DropSequence<T> implements TypedIterable<T>, WindowedFlowSource<T> {

    public final TypedIterable<T> sequence;
    public final int count;

    public DropSequence(TypedIterable<? extends T> sequence, int count) {
        Intrinsics.checkNotNullParameter(sequence, "sequence");
        this.sequence = (TypedIterable<T>) sequence;
        this.count = count;
        // The check runs after the fields are set; a count of zero passes every element through.
        if (count < 0) {
            String stringCount = "count must be non-negative, but was " + count + ".";
            throw new IllegalArgumentException(stringCount.toString());
        }
    }

    @Override
    public final TypedIterable<T> windowed(int count) {
        // Example: a drop of 3 followed by windowed(2) becomes one drop of 5 over the original
        // sequence, with no nested wrapper.
        int toDrop = this.count + count;
        // on int overflow, wrap this sequence instead of merging the counts
        if (toDrop < 0) {
            return new DropSequence<>(this, count);
        } else {
            return new DropSequence<>(sequence, toDrop);
        }
    }

    @Override
    public final Iterator<T> iterator() {
        return new DropIterator(this);
    }

    private class DropIterator implements Iterator<T>, KMappedMarker {

        private final Iterator<T> iterator;
        private int remaining;

        public DropIterator(DropSequence<T> sequence) {
            // Each iterator starts its own pass over the source with its own counter.
            this.iterator = sequence.sequence.iterator();
            this.remaining = sequence.count;
        }

        private final void drop() {
            // Stops early when the source runs out, so dropping more elements than exist gives an
            // empty iterator; once remaining reaches 0, later calls skip nothing.
            while (remaining > 0 && iterator.hasNext()) {
                iterator.next();
                remaining--;
            }
        }

        @Override
        public final boolean hasNext() {
            drop();
            return iterator.hasNext();
        }

        @Override
        public final T next() {
            drop();
            return iterator.next();
        }

        @Override
        public final void remove() {
            throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }
}

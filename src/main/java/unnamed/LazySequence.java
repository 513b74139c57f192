/*
 * Pull-based sequence over one iterator. filter and map return new sequences that wrap this
 * iterator in a FilterIterator or MapIterator, so no element is read until bind or firstOrEmpty
 * runs. bind drains the whole chain into a list, and firstOrEmpty reads at most one element. A
 * derived sequence shares the source iterator, so consuming one advances the other.
 */
package unnamed;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

public final class LazySequence<T> implements Closeable {

    public final Iterator<? extends T> iterator;

    public LazySequence(ValueHolder valueHolder, Iterator<? extends T> iterator) {
        this.iterator = iterator;
    }

    public static <T> LazySequence<T> fromIterable(Iterable<? extends T> iterable) {
        // Calling getClass() forces a NullPointerException on a null argument before anything is
        // wrapped.
        iterable.getClass();
        return new LazySequence<T>(null, new IterableIterator<>(iterable));
    }

    public static <T> LazySequence<T> fromArray(T... elements) {
        elements.getClass();
        // An empty array takes the empty-list path instead of creating an ArrayIterator.
        return (elements.length == 0) ? fromIterable(Collections.EMPTY_LIST) : new LazySequence<T>(null, new ArrayIterator<>(elements));
    }

    @Override
    public final void close() {
    }

    public final Object bind(StreamCollectors.Collector options) {
        // The supplier is only checked for null. The container is always a new ArrayList, which
        // the accumulator fills element by element.
        options.supplier.getClass();
        ArrayList list = new ArrayList<>();
        Iterator<? extends T> source = this.iterator;
        while (source.hasNext()) {
            T element = source.next();
            options.accumulator.accept(list, element);
        }
        return list;
    }

    public final LazySequence<T> filter(StreamPredicate<? super T> predicate) {
        return new LazySequence<T>(null, new FilterIterator<>(this.iterator, predicate));
    }

    public final Optional<T> firstOrEmpty() {
        Iterator<? extends T> iterator = this.iterator;
        if (!iterator.hasNext()) {
            // An exhausted iterator gives the shared empty Optional. Otherwise exactly one element
            // is consumed.
            return (Optional<T>) Optional.EMPTY;
        }
        return new Optional<>(iterator.next());
    }

    public final <R> LazySequence<R> map(Transformer2<? super T, ? extends R> value) {
        return new LazySequence<R>(null, new MapIterator<>(this.iterator, value));
    }
}

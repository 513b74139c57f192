/*
 * Lazy flat-map over a TypedIterable. Each source element goes through transformer, and the result
 * goes through the iterator function. The items of the inner iterators it returns come out in
 * order.
 */
package unnamed;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class FlatMapSequence<T, R, E> implements TypedIterable<E> {
    public final TypedIterable<T> source;
    public final Function1<T, R> transformer;
    public final Function1<R, Iterator<E>> iterator;

    public FlatMapSequence(TypedIterable<? extends T> source, Function1<? super T, ? extends R> transformer, Function1<? super R, ? extends Iterator<? extends E>> iterator) {
        Intrinsics.checkNotNullParameter(transformer, "transformer");
        Intrinsics.checkNotNullParameter(iterator, "iterator");
        // These unchecked casts only fix the wildcard types for storage; they do no check at run
        // time.
        this.source = (TypedIterable<T>) source;
        this.transformer = (Function1<T, R>) transformer;
        this.iterator = (Function1<R, Iterator<E>>) (Function1) iterator;
    }

    @Override
    public final Iterator<E> iterator() {
        // Each call builds a new FlatMapIterator over a new source iterator, so each walk starts
        // from the beginning of the source.
        return new FlatMapIterator(this);
    }
}

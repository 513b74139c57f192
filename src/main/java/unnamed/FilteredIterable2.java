/*
 * Wraps a source iterable, a predicate and an expected boolean, and gives each caller of
 * iterator() a new FilteredIterator built over this instance. No element is read until iteration
 * starts.
 */
package unnamed;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class FilteredIterable2<T> implements TypedIterable<T> {
    public final TypedIterable<T> source;
    public final boolean expected;
    public final Function1<T, Boolean> predicate;

    public FilteredIterable2(TypedIterable<? extends T> source, boolean expected, Function1<? super T, Boolean> predicate) {
        Intrinsics.checkNotNullParameter(predicate, "predicate");
        this.source = (TypedIterable<T>) source;
        this.expected = expected;
        this.predicate = (Function1<T, Boolean>) predicate;
    }

    @Override
    public final Iterator<T> iterator() {
        return new FilteredIterator<T>(this);
    }
}

/*
 * Wraps an iterator factory as an Iterable of indexed values: each iterator() call invokes the
 * factory for a new iterator and wraps it in an IndexedReadOnlyIterator.
 */
package unnamed;
import kotlin.collections.IndexedValue;
import kotlin.jvm.internal.markers.KMappedMarker;

import java.util.Iterator;

import kotlin.jvm.functions.Function0;

public final class FunctionSequence<T> implements Iterable<IndexedValue<T>>, KMappedMarker
{
    public final Function0<Iterator<T>> iteratorFactory;
    
    public FunctionSequence(final Function0<? extends Iterator<? extends T>> iteratorFactory) {
        // Unchecked cast that only widens the wildcard type.
        this.iteratorFactory = (Function0<Iterator<T>>) (Function0) iteratorFactory;
    }
    
    @Override
    public Iterator<IndexedValue<T>> iterator() {
        return new IndexedReadOnlyIterator<T>(this.iteratorFactory.invoke());
    }
}

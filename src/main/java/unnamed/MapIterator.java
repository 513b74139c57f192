/*
 * Lazily maps a source iterator: hasNext delegates, and each next pulls one element and applies
 * the function to it, so nothing is buffered.
 */
package unnamed;

import java.util.Iterator;

/**
 * Walks an iterator, handing out each element through the mapping function.
 */
public final class MapIterator<T, R> implements Iterator<R> {
    public final Iterator<? extends T> source;
    public final Transformer2<? super T, ? extends R> function;

    public MapIterator(Iterator<? extends T> source, Transformer2<? super T, ? extends R> function) {
        this.source = source;
        this.function = function;
    }

    @Override
    public boolean hasNext() {
        return this.source.hasNext();
    }

    @Override
    public R next() {
        // The function runs again on every call, and results are not cached.
        return this.function.apply(this.source.next());
    }
}

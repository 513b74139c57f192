/*
 * Collection view over an ObjectHashSet. Adds, removals, lookups and size go straight to the set,
 * iteration walks a fresh ObjectSetView over it, and array conversion goes through
 * CollectionArrays. addAll and removeIf throw UnsupportedOperationException, while add, clear,
 * remove, removeAll and retainAll change the set.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.function.Predicate;

public final class ObjectCollection implements Collection<Object>, CollectionMarker {
    /**
     * Created in the constructor and never replaced, since the field is final; every operation
     * works on this one set.
     */
    public final ObjectHashSet<Object> delegate;

    public ObjectCollection(int i) {
        int marker = CollectionDefaults.marker;
        this.delegate = new ObjectHashSet<>(6);
    }

    @Override
    public final boolean add(Object obj) {
        return this.delegate.add(obj);
    }

    @Override
    public final boolean addAll(Collection<? extends Object> elements) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final void clear() {
        this.delegate.clear();
    }

    @Override
    public final boolean contains(Object obj) {
        return this.delegate.contains(obj);
    }

    @Override
    public final boolean containsAll(Collection<? extends Object> elements) {
        // Stops at the first element missing from the set; an empty argument returns true.
        for (Object obj : elements) {
            if (!this.delegate.contains(obj)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean isEmpty() {
        return this.delegate.size == 0;
    }

    @Override
    public final Iterator<Object> iterator() {
        ObjectHashSet<Object> set = this.delegate;
        set.getClass();
        // A new view and iterator are made on every call, so each call starts a fresh iteration.
        ObjectSetView view = new ObjectSetView<>(set);
        return new ObjectSetView.ElementIterator(view);
    }

    @Override
    public final boolean remove(Object obj) {
        return this.delegate.remove(obj);
    }

    @Override
    public final boolean removeAll(Collection<? extends Object> elements) {
        return this.delegate.removeAll(elements);
    }

    @Override
    public final boolean removeIf(Predicate<? super Object> predicate) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean retainAll(Collection<? extends Object> elements) {
        return this.delegate.retainAll(elements);
    }

    @Override
    public final int size() {
        return this.delegate.size;
    }

    @Override
    public final Object[] toArray() {
        return CollectionArrays.toArray(this);
    }

    @Override
    public final <T> T[] toArray(T[] array) {
        return (T[]) CollectionArrays.toArray(this, array);
    }
}

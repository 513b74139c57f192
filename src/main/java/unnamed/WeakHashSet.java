/*
 * Set that holds its elements through weak references in a SparseArray keyed by each element's
 * hashCode, so elements with equal hash codes share one slot and the later one replaces the
 * earlier. One lock object guards all reads and writes of weakRefs; methods call each other while
 * holding it, which works because Java monitors are reentrant. References whose element was
 * collected are pruned lazily, in contains and iterator, so size may still count them.
 */
package unnamed;

import android.util.SparseArray;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class WeakHashSet<T> implements Set<T> {

    public final SparseArray<WeakReference<T>> weakRefs = new SparseArray<>();

    public final Object lock = new Object();

    @Override
    public final boolean add(T element) {
        synchronized (lock) {
            // The result is whether a live element with the same hash code was present before this
            // call; a null element throws NullPointerException.
            final boolean itemToAdd = contains(element);
            weakRefs.put(element.hashCode(), new WeakReference<>(element));
            return itemToAdd;
        }
    }

    @Override
    public final boolean addAll(Collection<? extends T> elements) {
        synchronized (lock) {
            for (final T entry : elements) {
                add(entry);
            }
        }
        return false;
    }

    @Override
    public final void clear() {
        synchronized (lock) {
            weakRefs.clear();
        }
    }

    @Override
    public final boolean contains(Object object) {
        synchronized (lock) {
            boolean contains = false;
            // A slot whose referent was collected reports false and is removed on the spot.
            if (weakRefs.get(object.hashCode()) != null) {
                if (weakRefs.get(object.hashCode()).get() != null) {
                    contains = true;
                } else {
                    // Clean up garbage weak reference.
                    weakRefs.remove(object.hashCode());
                }
            }
            return contains;
        }
    }

    @Override
    public final boolean containsAll(Collection<?> elements) {
        synchronized (lock) {
            for (final Object entry : elements) {
                if (!contains(entry)) {
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public final boolean isEmpty() {
        synchronized (lock) {
            return (size() == 0);
        }
    }

    @Override
    public final Iterator<T> iterator() {
        final List<T> toReturn = new ArrayList<>();
        synchronized (lock) {
            // Walks from the last index to the first so that removing the entry at i cannot shift
            // the entries still to be visited.
            for (int i = weakRefs.size() - 1; i >= 0; i--) {
                final T item = weakRefs.valueAt(i).get();
                if (item != null) {
                    toReturn.add(item);
                } else {
                    // Clean up garbage weak reference.
                    weakRefs.remove(weakRefs.keyAt(i));
                }
            }

            // The returned iterator runs over a list of strong references built under the lock.
            // Later changes to the set do not affect it, and the listed elements cannot be
            // collected mid-iteration.
            return toReturn.iterator();
        }
    }

    @Override
    public final boolean remove(Object object) {
        synchronized (lock) {
            final boolean itemToDelete = contains(object);
            // Removal is by hash code, so it also drops a different element that shares the hash.
            weakRefs.remove(object.hashCode());
            return itemToDelete;
        }
    }

    @Override
    public final boolean removeAll(Collection<?> elements) {
        synchronized (lock) {
            for (final Object item : elements) {
                remove(item);
            }
            return false;
        }
    }

    @Override
    public final boolean retainAll(Collection<?> elements) {
        throw new UnsupportedOperationException("This operation is not supported");
    }

    @Override
    public final int size() {
        synchronized (lock) {
            return weakRefs.size();
        }
    }

    @Override
    public final Object[] toArray() {
        throw new UnsupportedOperationException("This operation is not supported");
    }

    @Override
    public final <T1> T1[] toArray(T1[] array) {
        throw new UnsupportedOperationException("This operation is not supported");
    }
}

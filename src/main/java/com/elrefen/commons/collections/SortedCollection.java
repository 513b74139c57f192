package com.elrefen.commons.collections;

import java.io.Serializable;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Map;

/**
 * Provides an abstraction over a, necessarily synchronized, sorted
 * collection.
 */
public class SortedCollection<K, V> extends LinkedList<V> {

    /**
     * A serializable object that produces a key for an object contained
     * at a collection.
     *
     * @param <K> The key type.
     * @param <V> The object type.
     */
    public interface KeyIndexer<K, V> extends Serializable {
        K key(V object);
    }

    /**
     * A serializable comparator. The semantics are the same as enunciated
     * on the original Comparator interface.
     */
    public interface SerializableComparator<Type>
            extends Serializable, Comparator<Type> {
    }

    /**
     * Decides the sorted order of elements.
     */
    public final SerializableComparator<V> comparator;
    public final KeyIndexer<K, V> keyIndexer;
    /**
     * Maps each element's key to the element; it must hold exactly the elements of the list.
     */
    public final Map<K, V> indexByKey;

    /**
     * Wraps an iterator allowing to remove elements from this collection.
     */
    public class IteratorWrapper implements Iterator<V> {

        public final Iterator<V> delegate;
        public V last = null;

        public IteratorWrapper(Iterator<V> delegate) {
            this.delegate = delegate;
        }

        @Override
        public boolean hasNext() {
            return delegate.hasNext();
        }

        @Override
        public V next() {
            last = delegate.next();
            return last;
        }

        @Override
        public void remove() {
            // When next was never called, only the delegate removes, which throws as the iterator
            // contract requires.
            if (last != null) {
                K removedKey = keyIndexer.key(last);
                synchronized (indexByKey) {
                    if (indexByKey.containsKey(removedKey)) {
                        indexByKey.remove(removedKey);
                    }
                }
            }
            delegate.remove();
        }

    }

    public SortedCollection(SerializableComparator<V> comparator,
            KeyIndexer<K, V> keyIndexer) {
        this.indexByKey = Collections
                .synchronizedMap(new HashMap<K, V>());
        this.comparator = comparator;
        this.keyIndexer = keyIndexer;
    }

    /**
     * A key already present is ignored, yet true is still returned.
     */
    @Override
    public boolean add(V object) {
        synchronized (this) {
            /*
             * As indexByKey is a synchronized object, we need to enforce
             * atomicity of between whatever operations we define.
             */
            synchronized (indexByKey) {
                if (!containsKey(keyIndexer.key(object))) {
                    // New elements that sort at or after the last one are appended directly;
                    // otherwise the scan goes backwards and inserts before every element comparing
                    // equal, so among ties the newest comes first.
                    if (!isEmpty()
                            && comparator.compare(object, getLast()) < 0) {
                        // Backwards traversal to find the insertion point.
                        int index = size();
                        while (index > 0
                                && comparator
                                .compare(object, get(index - 1)) <= 0) {
                            index--;
                        }
                        super.add(index, object);
                    } else {
                        super.add(object);
                    }
                    indexByKey.put(keyIndexer.key(object), object);
                }
            }
        }
        return true;
    }

    @Override
    public boolean addAll(Collection<? extends V> collection) {
        synchronized (this) {
            for (V object : collection) {
                add(object);
            }
            return true;
        }
    }

    @Override
    public synchronized boolean remove(Object object) {
        synchronized (indexByKey) {
            // The index entry goes even when the element is not in the list.
            indexByKey.remove(keyIndexer.key((V) object));
        }
        return super.remove(object);
    }

    public synchronized boolean containsKey(K key) {
        return indexByKey.containsKey(key);
    }

    @Override
    public synchronized void clear() {
        indexByKey.clear();
        super.clear();
    }

    public synchronized V getByKey(K key) {
        return indexByKey.get(key);
    }

    public synchronized boolean removeByKey(K key) {
        if (containsKey(key)) {
            return remove(getByKey(key));
        }
        return false;
    }

    @Override
    public synchronized V get(int location) {
        return super.get(location);
    }

    @Override
    public synchronized boolean isEmpty() {
        return super.isEmpty();
    }

    @Override
    public Iterator<V> iterator() {
        return new IteratorWrapper(super.iterator());
    }

    /**
     * Returns the value removed from the index, which is null when the element's key was not
     * indexed, not the removed element itself.
     */
    @Override
    public synchronized V remove(int location) {
        V removed = super.remove(location);
        synchronized (indexByKey) {
            return indexByKey.remove(keyIndexer.key(removed));
        }
    }

    @Override
    public synchronized int size() {
        return super.size();
    }

    /**
     * Positional bulk inserts would break the sorted order, so they are refused.
     */
    @Override
    public boolean addAll(int location,
            Collection<? extends V> collection) {
        throw new UnsupportedOperationException();
    }
}

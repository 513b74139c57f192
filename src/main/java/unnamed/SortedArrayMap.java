/*
 * Sorted map that keeps up to capacity entries in an ArrayList ordered by key and puts the rest in
 * a TreeMap overflow. Inserts and removals keep every array key below every overflow key, and keep
 * the array full while the overflow holds anything. As a result, array entries followed by
 * overflow entries read in ascending key order. Lookups binary-search the array first and then
 * fall back to the overflow. When immutable is true, every mutating path throws
 * UnsupportedOperationException, including entry setValue and iterator remove.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.AbstractSet;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;

public class SortedArrayMap<K extends Comparable<K>, V> extends AbstractMap<K, V> {
    public static final int ZERO;
    /**
     * Maximum number of entries in the sorted array; with capacity 0, every entry goes to the
     * overflow map.
     */
    public final int capacity;
    public boolean immutable;
    /**
     * Starts as a shared empty list and is swapped for an ArrayList on the first insert.
     */
    public List<SortedEntry> entries;
    /**
     * Starts as a shared empty map and becomes a TreeMap the first time an entry spills over.
     */
    public Map<K, V> overflow;
    public volatile EntrySet entrySetView;

    static {
        ZERO = 0;
    }

    /**
     * Constructs a new instance of {@code SortedArrayMap} with the specified capacity.
     */
    public SortedArrayMap(int capacity) {
        this.capacity = capacity;
        this.entries = Collections.<SortedEntry>emptyList();
        this.overflow = Collections.emptyMap();
    }

    /**
     * Searches the sorted array part for the specified key.
     *
     * @param key the object to find the entry for.
     * @return the non-negative index of the entry, or {@code -(insertionPoint + 1)} when absent.
     */
    public final int binarySearch(K key) {
        // The last entry is tested first, so a key above every array key costs only one
        // comparison. With keys 2, 5, 9, key 12 returns -4, meaning insertion point 3.
        int high = this.entries.size() - 1;
        if (high >= 0) {
            int compare = key.compareTo(this.entries.get(high).key);
            if (compare > 0) {
                return -(high + 2);
            }
            if (compare == 0) {
                return high;
            }
        }

        int low = 0;
        // The key must be non-null, because compareTo is called on it. With keys 2, 5, 9 and key
        // 6, the search ends with low 2 and returns -3, meaning insertion point 2.
        while (low <= high) {
            int mid = (low + high) / 2;
            int compare = key.compareTo(this.entries.get(mid).key);
            if (compare < 0) {
                high = mid - 1;
            } else if (compare <= 0) {
                return mid;
            } else {
                low = mid + 1;
            }
        }
        return -(low + 1);
    }

    @Override
    public final void clear() {
        checkMutable();
        if (!entries.isEmpty()) {
            entries.clear();
        }
        if (!overflow.isEmpty()) {
            overflow.clear();
        }
    }

    @Override
    public final boolean containsKey(Object object) {
        //noinspection SuspiciousMethodCalls
        return binarySearch((K) object) >= 0 || overflow.containsKey(object);
    }

    public final void checkMutable() {
        if (immutable) {
            throw new UnsupportedOperationException();
        }
    }

    /**
     * Yields only the overflow entries, or a shared empty iterable when there are none.
     */
    @SuppressWarnings("unchecked")
    public final Iterable<Map.Entry<K, V>> iterableEntries() {
        if (overflow.isEmpty()) {
            return (Iterable<Map.Entry<K, V>>) (Iterable) EmptyHolder.EMPTY_ITERABLE;
        }
        return overflow.entrySet();
    }

    @Override
    public final Set<Map.Entry<K, V>> entrySet() {
        if (entrySetView == null) {
            entrySetView = new EntrySet();
        }
        return entrySetView;
    }

    /**
     * Returns the overflow as a SortedMap, replacing the initial empty map with a TreeMap the
     * first time. It refuses to run while the map is immutable.
     */
    public final SortedMap<K, V> ensureOverflowMap() {
        checkMutable();
        if (overflow.isEmpty() && !(overflow instanceof TreeMap)) {
            overflow = new TreeMap<K, V>();
        }
        return (SortedMap<K, V>) overflow;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final V put(K key, V value) {
        checkMutable();
        // An existing array key has its value replaced in place, and the old value is returned.
        int index = binarySearch(key);
        if (index >= 0) {
            return entries.get(index).setValue(value);
        }

        checkMutable();
        if (entries.isEmpty() && !(entries instanceof ArrayList)) {
            entries = new ArrayList<SortedEntry>(capacity);
        }
        index = -(index + 1);
        // The insertion point reaches capacity only when the array is full and the key exceeds all
        // array keys, so the entry goes straight to the overflow. This path also replaces a key
        // already stored there.
        if (index >= capacity) {
            return ensureOverflowMap().put(key, value);
        }
        // Inserting into a full array first pushes its largest entry to the overflow. With
        // capacity 2 and keys 1 and 3, putting 2 leaves 1 and 2 in the array and 3 in the
        // overflow.
        if (entries.size() == capacity) {
            SortedEntry last = entries.remove(capacity - 1);
            ensureOverflowMap().put(last.key, last.value);
        }
        entries.add(index, new SortedEntry(key, value));
        return null;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final V get(Object object) {
        //noinspection SuspiciousMethodCalls
        int index = binarySearch((K) object);
        if (index >= 0) {
            return entries.get(index).value;
        }
        return overflow.get(object);
    }

    /**
     * Removes an entry at the specified index.
     *
     * @param index the index of the value to remove.
     * @return the value that was removed.
     */
    public final V removeAt(int index) {
        checkMutable();
        V removed = entries.remove(index).value;
        // Moving the smallest overflow entry onto the array's end keeps the array full and still
        // sorted, because every overflow key is above every array key.
        if (!overflow.isEmpty()) {
            Iterator<Map.Entry<K, V>> iterator = ensureOverflowMap().entrySet().iterator();
            Map.Entry<K, V> next = iterator.next();
            entries.add(new SortedEntry(next.getKey(), next.getValue()));
            iterator.remove();
        }

        return removed;
    }

    @Override
    public final V remove(Object object) {
        checkMutable();
        //noinspection SuspiciousMethodCalls,unchecked
        int index = binarySearch((K) object);
        if (index >= 0) {
            return removeAt(index);
        }
        return overflow.isEmpty() ? null : overflow.remove(object);
    }

    @Override
    public final int size() {
        return entries.size() + overflow.size();
    }

    /**
     * Live view over the map: adds, removals and clears go straight to the enclosing map, and size
     * follows it.
     */
    public final class EntrySet extends AbstractSet<Map.Entry<K, V>> {

        @Override
        public final boolean add(Map.Entry<K, V> object) {
            // An entry whose key and value already match is left alone and returns false. A
            // present key with a different value is overwritten.
            if (!this.contains(object)) {
                SortedArrayMap.this.put(object.getKey(), object.getValue());
                return true;
            }
            return false;
        }

        @Override
        public final void clear() {
            SortedArrayMap.this.clear();
        }

        @Override
        public final boolean contains(Object object) {
            // The argument must be a Map.Entry. It counts as present when the map's value for its
            // key equals its value, with null matching null.
            Map.Entry<?, ?> entry = (Map.Entry<?, ?>) object;
            V value = SortedArrayMap.this.get(entry.getKey());
            V entryValue = (V) entry.getValue();
            return (value == entryValue) || (value != null && value.equals(entryValue));
        }

        @Override
        public final Iterator<Entry<K, V>> iterator() {
            return new EntryIterator();
        }

        @Override
        public final boolean remove(Object object) {
            if (this.contains(object)) {
                SortedArrayMap.this.remove(((Map.Entry<?, ?>) object).getKey());
                return true;
            }
            return false;
        }

        @Override
        public final int size() {
            return SortedArrayMap.this.size();
        }
    }

    /**
     * Walks array entries by index and then the overflow entries in TreeMap order, which together
     * give ascending keys.
     */
    public final class EntryIterator implements Iterator<Map.Entry<K, V>> {
        /**
         * True only between next() and the first remove() after it, so each returned entry can be
         * removed at most once.
         */
        public boolean canRemove;
        public int index = -1;
        public Iterator<Map.Entry<K, V>> overflowIterator;

        public final Iterator<Entry<K, V>> getOverflowIterator() {
            if (overflowIterator == null) {
                overflowIterator = overflow.entrySet().iterator();
            }
            return overflowIterator;
        }

        @Override
        public final boolean hasNext() {
            return (index + 1) < entries.size() || getOverflowIterator().hasNext();
        }

        @Override
        @SuppressWarnings("unchecked")
        public final Entry<K, V> next() {
            canRemove = true;
            ++index;
            if (index < entries.size()) {
                return (Entry<K, V>) entries.get(index);
            }
            return getOverflowIterator().next();
        }

        @Override
        public final void remove() {
            if (!canRemove) {
                throw new IllegalStateException("remove() was called before next()");
            }
            canRemove = false;
            checkMutable();
            if (index < entries.size()) {
                // removeAt shifts later entries left and may append an overflow entry, so index
                // steps back one and next() revisits the same slot. For example, removing key 2
                // from 1, 2, 3 makes next() return 3.
                SortedArrayMap.this.removeAt(index--);
            } else {
                getOverflowIterator().remove();
            }
        }
    }

    public static final class EmptyHolder {
        public static final EmptyIterator EMPTY_ITERATOR = new EmptyIterator();
        public static final EmptyIterable EMPTY_ITERABLE = new EmptyIterable();
    }

    private final static class EmptyIterator implements Iterator<Object> {
        @Override
        public final boolean hasNext() {
            return false;
        }

        @Override
        public final Object next() {
            throw new NoSuchElementException();
        }

        @Override
        public final void remove() {
            throw new UnsupportedOperationException();
        }
    }

    private static final class EmptyIterable implements Iterable<Object> {
        @Override
        public final Iterator<Object> iterator() {
            return EmptyHolder.EMPTY_ITERATOR;
        }
    }

    /**
     * Array element pairing a fixed key with a changeable value. It orders by key and follows the
     * Map.Entry equality and hashing rules, so it equals any entry with an equal key and value.
     */
    public final class SortedEntry implements Comparable, Entry<K, V> {
        public final K key;
        public V value;

        public SortedEntry(K k, V v) {
            this.key = k;
            this.value = v;
        }

        @Override
        public final int compareTo(Object o) {
            SortedEntry entry = (SortedEntry) o;

            return key.compareTo(entry.key);
        }

        @Override
        public final boolean equals(Object object) {
            if (object == this) {
                return true;
            }
            if (object instanceof Entry) {
                Entry<?, ?> entry = (Entry<?, ?>) object;
                /*
                 * That keys and values match, based on {@code equals()} - remember they may be
                 * {@code null}.
                 */
                K entryKey = (K) entry.getKey();
                V entryValue = (V) entry.getValue();
                if ((key == null ? entryKey == null : key.equals(entryKey))
                    && (value == null ? entryValue == null : value.equals(entryValue))) {
                    return true;
                }
            }
            return false;
        }

        @Override
        public final K getKey() {
            return key;
        }

        @Override
        public final V getValue() {
            return value;
        }

        @Override
        public final int hashCode() {
            int keyHash = (key == null ? 0 : key.hashCode());
            int valueHash = (value == null ? 0 : value.hashCode());
            // Key hash XOR value hash, with null counting as 0, matching Map.Entry.hashCode.
            return keyHash ^ valueHash;
        }

        @Override
        public final V setValue(V value) {
            // Value writes through an entry are refused once the map is immutable.
            checkMutable();
            V originalValue = this.value;
            this.value = value;
            return originalValue;
        }

        @Override
        public final String toString() {
            // The builder is presized to the final text, so key a and value 10 give capacity 4 for
            // a=10.
            return new StringBuilder(String.valueOf(key).length() + 1 + String.valueOf(value).length())
                .append(key)
                .append("=")
                .append(value)
                .toString();
        }

        public SortedEntry() {
            throw null;
        }
    }
}

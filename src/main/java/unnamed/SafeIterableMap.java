/*
 * Insertion-ordered map kept as a doubly linked list of immutable nodes, with linear key lookup.
 * Each iterator handed out is recorded weakly. remove tells every recorded iterator about the
 * doomed node before unlinking it, so iterations in progress move past the node instead of
 * following its cleared links. equals, hashCode and toString walk the entries through these
 * iterators.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;
import java.util.WeakHashMap;

public class SafeIterableMap<K, V> implements Iterable<Map.Entry<K, V>> {
    /**
     * First node in insertion order, or null when the map is empty; remove updates it when the
     * first node goes.
     */
    public Node<K, V> head;
    /**
     * Entry count; compared first in equals and decremented by remove.
     */
    public int size = 0;
    /**
     * Weak keys let iterators that are no longer referenced drop out without explicit
     * deregistration; the Boolean values carry no meaning.
     */
    public final WeakHashMap<SupportRemove<K, V>, Boolean> iterators = new WeakHashMap<>();
    /**
     * Last node, or null when empty; remove updates it when the last node goes.
     */
    public Node<K, V> tail;

    /**
     * Walks next links from the starting node to the end node; stepping backward follows previous
     * links, which moves the end back when the end node is removed.
     */
    public static final class AscendingIterator<K, V> extends BaseIterator<K, V> {
        public AscendingIterator(Node node, Node node2) {
            super(node, node2);
        }

        @Override
        public final Node<K, V> stepBackward(Node<K, V> node) {
            return node.previous;
        }

        @Override
        public final Node<K, V> stepForward(Node<K, V> node) {
            return node.next;
        }
    }

    /**
     * Iterates from cursor to end inclusive. cursor is the next node to return, or null once done.
     */
    public static abstract class BaseIterator<K, V> extends SupportRemove<K, V> implements Iterator {
        public Node<K, V> cursor;
        public Node<K, V> end;

        public BaseIterator(Node<K, V> node, Node<K, V> node2) {
            this.end = node2;
            this.cursor = node;
        }

        public abstract Node<K, V> stepBackward(Node<K, V> node);

        public abstract Node<K, V> stepForward(Node<K, V> node);

        /**
         * Called while the node is still linked. For A,B,C with cursor B and end C, removing B
         * moves the cursor to C. Removing C moves the end back to B. Removing a node that is both
         * cursor and end ends iteration.
         */
        @Override
        public final void supportRemoval(Node<K, V> node) {
            Node<K, V> node2 = this.end;
            Node<K, V> node3 = null;
            if (node2 == node && node == this.cursor) {
                this.cursor = null;
                this.end = null;
            }
            Node<K, V> currentEnd = this.end;
            if (currentEnd == node) {
                this.end = stepBackward(currentEnd);
            }
            Node<K, V> node4 = this.cursor;
            if (node4 == node) {
                Node<K, V> node5 = this.end;
                // When the removed cursor was the last node to return, the cursor becomes null
                // rather than stepping past the end.
                if (node4 != node5 && node5 != null) {
                    node3 = stepForward(node4);
                }
                this.cursor = node3;
            }
        }

        @Override // java.util.Iterator
        public final boolean hasNext() {
            return this.cursor != null;
        }

        /**
         * Returns the current cursor and advances it, stopping after the end node has been
         * returned.
         */
        @Override // java.util.Iterator
        public final Object next() {
            Node<K, V> node = this.cursor;
            Node<K, V> node2 = this.end;
            Node<K, V> node3 = null;
            if (node != node2 && node2 != null) {
                node3 = stepForward(node);
            }
            this.cursor = node3;
            return node;
        }
    }

    /**
     * Walks the list in reverse, so forward means previous and backward means next.
     */
    public static final class DescendingIterator<K, V> extends BaseIterator<K, V> {
        public DescendingIterator(Node node, Node node2) {
            super(node, node2);
        }

        @Override
        public final Node<K, V> stepBackward(Node<K, V> node) {
            return node.next;
        }

        @Override
        public final Node<K, V> stepForward(Node<K, V> node) {
            return node.previous;
        }
    }

    /**
     * Follows next links from before the head, reading the live head of the map. atStart means
     * nothing has been returned yet, so the next call yields the current head.
     */
    public final class HeadIterator extends SupportRemove<K, V> implements Iterator {
        public boolean atStart = true;
        public Node<K, V> cursor;

        @Override
        public final void supportRemoval(Node<K, V> node) {
            Node<K, V> node2 = this.cursor;
            if (node != node2) {
                return;
            }
            // Backs the cursor up to the removed node's predecessor, whose next link remove then
            // points past the node. With no predecessor it returns to the start state, so next
            // yields the new head.
            Node<K, V> node3 = node2.previous;
            this.cursor = node3;
            this.atStart = node3 == null;
        }

        @Override // java.util.Iterator
        public final boolean hasNext() {
            if (this.atStart) {
                return SafeIterableMap.this.head != null;
            }
            Node<K, V> node = this.cursor;
            // True only when the last returned node still has a successor.
            return (node == null || node.next == null) ? false : true;
        }

        @Override // java.util.Iterator
        public final Object next() {
            if (this.atStart) {
                this.atStart = false;
                this.cursor = SafeIterableMap.this.head;
            } else {
                Node<K, V> node = this.cursor;
                this.cursor = node != null ? node.next : null;
            }
            return this.cursor;
        }
    }

    /**
     * Map entry and list link in one. Key and value are fixed, and equality and hashing use both.
     */
    public static final class Node<K, V> implements Map.Entry<K, V> {
        public Node<K, V> next;
        public Node<K, V> previous;
        public final K key;
        public final V value;

        public Node(K k, V v) {
            this.key = k;
            this.value = v;
        }

        @Override // java.util.Map.Entry
        public final boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof Node)) {
                return false;
            }
            Node node = (Node) obj;
            return this.key.equals(node.key) && this.value.equals(node.value);
        }

        @Override // java.util.Map.Entry
        public final K getKey() {
            return this.key;
        }

        @Override // java.util.Map.Entry
        public final V getValue() {
            return this.value;
        }

        @Override // java.util.Map.Entry
        public final int hashCode() {
            // Key hash XOR value hash, the Map.Entry rule, so nodes hash like other entries with
            // the same pair.
            return this.key.hashCode() ^ this.value.hashCode();
        }

        @Override // java.util.Map.Entry
        public final V setValue(V v) {
            throw new UnsupportedOperationException("An entry modification is not supported");
        }

        @Override
        public final String toString() {
            return ((Object) this.key) + "=" + ((Object) this.value);
        }
    }

    public static abstract class SupportRemove<K, V> {
        public abstract void supportRemoval(Node<K, V> node);
    }

    /**
     * Linear scan from head comparing with equals; returns null when no key matches.
     */
    public Node<K, V> find(K k) {
        Node<K, V> node = this.head;
        while (node != null && !node.key.equals(k)) {
            node = node.next;
        }
        return node;
    }

    /**
     * Returns the removed value, or null when the key is absent.
     */
    public V remove(K k) {
        Node<K, V> node = find(k);
        if (node == null) {
            return null;
        }
        this.size--;
        WeakHashMap<SupportRemove<K, V>, Boolean> weakHashMap = this.iterators;
        // Iterators must be told before unlinking, because their step functions read the node's
        // next and previous links, which are cleared at the end of this method.
        if (!weakHashMap.isEmpty()) {
            Iterator<SupportRemove<K, V>> it = weakHashMap.keySet().iterator();
            while (it.hasNext()) {
                it.next().supportRemoval(node);
            }
        }
        // For A<->B<->C, removing B links A to C. Removing A instead makes B the head.
        Node<K, V> node2 = node.previous;
        if (node2 != null) {
            node2.next = node.next;
        } else {
            this.head = node.next;
        }
        Node<K, V> node3 = node.next;
        if (node3 != null) {
            node3.previous = node2;
        } else {
            this.tail = node2;
        }
        // Clears the node's links so no reference into the list stays on it.
        node.next = null;
        node.previous = null;
        return node.value;
    }

    /**
     * Maps are equal when sizes match and entries match pairwise in insertion order, so the same
     * pairs in a different order differ.
     */
    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SafeIterableMap)) {
            return false;
        }
        SafeIterableMap safeIterableMap = (SafeIterableMap) obj;
        if (this.size != safeIterableMap.size) {
            return false;
        }
        Iterator<Map.Entry<K, V>> it = iterator();
        Iterator it2 = safeIterableMap.iterator();
        while (true) {
            BaseIterator baseIterator = (BaseIterator) it;
            if (!baseIterator.hasNext() || !((BaseIterator) it2).hasNext()) {
                break;
            }
            Map.Entry entry = (Map.Entry) baseIterator.next();
            Object next = ((BaseIterator) it2).next();
            if ((entry == null && next != null) || (entry != null && !entry.equals(next))) {
                return false;
            }
        }
        // Equal only if both walks ran out together.
        return !((BaseIterator) it).hasNext() && !((BaseIterator) it2).hasNext();
    }

    /**
     * Sum of entry hashes, so it does not depend on order and wraps on overflow.
     */
    @Override
    public final int hashCode() {
        Iterator<Map.Entry<K, V>> it = iterator();
        int i = 0;
        while (true) {
            BaseIterator baseIterator = (BaseIterator) it;
            if (!baseIterator.hasNext()) {
                return i;
            }
            i += ((Map.Entry) baseIterator.next()).hashCode();
        }
    }

    @Override
    public final Iterator<Map.Entry<K, V>> iterator() {
        // Every call records a new iterator, including the ones made by equals, hashCode and
        // toString; each stays recorded until it is garbage-collected.
        AscendingIterator<K, V> ascendingIterator = new AscendingIterator<>(this.head, this.tail);
        this.iterators.put(ascendingIterator, Boolean.FALSE);
        return ascendingIterator;
    }

    /**
     * Produces "[k1=v1, k2=v2]", or "[]" when empty.
     */
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("[");
        Iterator<Map.Entry<K, V>> it = iterator();
        while (true) {
            BaseIterator baseIterator = (BaseIterator) it;
            if (!baseIterator.hasNext()) {
                sb.append("]");
                return sb.toString();
            }
            sb.append(((Map.Entry) baseIterator.next()).toString());
            if (baseIterator.hasNext()) {
                sb.append(", ");
            }
        }
    }
}

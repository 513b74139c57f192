/*
 * Immutable set holding exactly one element. Size is always 1 and membership is an equals check
 * against that element. The hash code is the element's own hash, which matches a set hash that
 * sums its elements' hashes.
 */
package unnamed;

public final class SingletonImmutableSet<E> extends ImmutableHashSet<E> {
    public final transient E element;

    public SingletonImmutableSet(E element) {
        this.element = element;
    }

    /**
     * Writes at index 0 and returns 1, so the caller must supply an array with at least one slot.
     */
    @Override
    public final int copyIntoArray(Object[] objArr) {
        objArr[0] = element;
        return 1;
    }

    @Override
    public final boolean contains(Object obj) {
        return element.equals(obj);
    }

    @Override
    public final UnmodifiableIterator unmodifiableIterator() {
        return new SingleElementIterator(element);
    }

    @Override
    public final int hashCode() {
        return element.hashCode();
    }

    @Override
    public final int size() {
        return 1;
    }

    @Override
    public final String toString() {
        String obj = element.toString();
        StringBuilder sb = new StringBuilder(obj.length() + 2);
        sb.append('[');
        sb.append(obj);
        sb.append(']');
        return sb.toString();
    }
}

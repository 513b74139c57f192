/*
 * A read-only list iterator over strings. Traversal in both directions and index queries go to a
 * delegate, while add, remove and set always throw UnsupportedOperationException. The delegate is
 * a public field with no constructor to set it, so it must be assigned before any call.
 */
package unnamed;

import java.util.ListIterator;

public final class UnmodifiableStringListIterator implements ListIterator<String> {
    public ListIterator<String> delegate;

    @Override
    public final boolean hasNext() {
        return this.delegate.hasNext();
    }

    @Override
    public final boolean hasPrevious() {
        return this.delegate.hasPrevious();
    }

    @Override
    public final String next() {
        return this.delegate.next();
    }

    @Override
    public final int nextIndex() {
        // Indices come straight from the delegate, so they match positions in its list.
        return this.delegate.nextIndex();
    }

    @Override
    public final String previous() {
        return this.delegate.previous();
    }

    @Override
    public final int previousIndex() {
        return this.delegate.previousIndex();
    }

    @Override
    public final void add(String obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void set(String obj) {
        throw new UnsupportedOperationException();
    }
}

/*
 * A read-only string iterator that forwards traversal to a delegate and refuses removal. The
 * delegate is a public field and must be set before any call.
 */
package unnamed;

import java.util.Iterator;

public final class UnmodifiableStringIterator implements Iterator<String> {
    public Iterator<String> delegate;

    @Override
    public final boolean hasNext() {
        return this.delegate.hasNext();
    }

    @Override
    public final String next() {
        return this.delegate.next();
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}

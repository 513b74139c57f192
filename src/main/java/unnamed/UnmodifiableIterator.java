/*
 * Base iterator whose next checks hasNext before delegating to computeNext, and whose remove
 * always throws UnsupportedOperationException: without a message for kind 0, and with one for any
 * other kind.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public abstract class UnmodifiableIterator implements Iterator {
    public final int kind;

    public UnmodifiableIterator(int i) {
        this.kind = i;
    }

    /**
     * Called from next only after hasNext has returned true.
     */
    public abstract Object computeNext();

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        return computeNext();
    }

    @Override
    public final void remove() {
        switch (this.kind) {
            case 0:
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException("remove not supported");
        }
    }
}

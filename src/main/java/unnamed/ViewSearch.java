/*
 * Filters a sequence lazily. Each call to iterator starts a fresh pass over the source, and that
 * iterator looks ahead by at most one element: it pulls source items only until one matches, then
 * holds that item until next hands it out.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;

/**
 * The elements of a sequence for which the predicate answers sendWhen (true keeps the matches,
 * false keeps the others), computed lazily as the search goes on.
 */
public final class ViewSearch<T> implements Sequence<T> {
    public final Sequence<? extends T> source;
    public final boolean sendWhen;
    public final Function1 predicate;

    public ViewSearch(Sequence<? extends T> source, boolean sendWhen, Function1 predicate) {
        this.source = source;
        this.sendWhen = sendWhen;
        this.predicate = predicate;
    }

    @Override
    public Iterator<T> iterator() {
        final Iterator<? extends T> it = source.iterator();
        return new Iterator<T>() {
            private T nextItem;
            private boolean ready;

            private void advance() {
                while (!ready && it.hasNext()) {
                    T item = it.next();
                    // Boxing sendWhen and comparing with equals means a predicate that returns
                    // null or a non-Boolean never matches, whichever mode is set.
                    if (Boolean.valueOf(sendWhen).equals(predicate.invoke(item))) {
                        nextItem = item;
                        ready = true;
                    }
                }
            }

            @Override
            public boolean hasNext() {
                advance();
                return ready;
            }

            @Override
            public T next() {
                advance();
                if (!ready) {
                    throw new NoSuchElementException();
                }
                // Clearing ready makes the following hasNext or next pull a fresh match, and
                // nulling nextItem drops the iterator's reference to the returned item.
                ready = false;
                T item = nextItem;
                nextItem = null;
                return item;
            }
        };
    }
}

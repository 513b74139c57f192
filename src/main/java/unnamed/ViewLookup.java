package unnamed;

import java.util.Iterator;

import kotlin.sequences.Sequence;

/**
 * Looks up the first element of a view search, or null when nothing matched.
 */
public final class ViewLookup {
    private ViewLookup() {
    }

    public static <T> T find(Sequence<? extends T> sequence) {
        Iterator<? extends T> iterator = sequence.iterator();
        return iterator.hasNext() ? iterator.next() : null;
    }
}

// Stand-in for guava's com.google.common.collect.Iterators (addAll).
package com.google.common.collect;

import java.util.Collection;
import java.util.Iterator;
import java.util.Objects;

public final class Iterators {
    private Iterators() {
    }

    /** Adds every remaining element of the iterator to the collection; true if it changed. */
    public static <T> boolean addAll(Collection<T> addTo, Iterator<? extends T> iterator) {
        Objects.requireNonNull(addTo);
        Objects.requireNonNull(iterator);
        boolean changed = false;
        while (iterator.hasNext()) {
            changed |= addTo.add(iterator.next());
        }
        return changed;
    }
}

/*
 * Holds two collection helpers: an ordered, de-duplicating union of two collections, and a filter
 * that keeps only usable ScopeResolver entries in a new SmartList.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import kotlin.jvm.internal.Intrinsics;

public final class CollectionUtilsKt {
    /**
     * The first collection may be null and the second may not. An empty second returns the first
     * unchanged, even when it is null; a null first returns the second itself. Otherwise the
     * result is in insertion order without duplicates: [a, b] and [b, c] give {a, b, c}.
     */
    public static final <T> Collection<T> union(Collection<? extends T> collection, Collection<? extends T> collection2) {
        Collection<T> linkedHashSet;
        Intrinsics.checkNotNullParameter(collection2, "collection");
        if (collection2.isEmpty()) {
            return (Collection<T>) collection;
        }
        if (collection == null) {
            return (Collection<T>) collection2;
        }
        // A LinkedHashSet given as the first argument is filled in place and returned; any other
        // collection is copied first.
        if (collection instanceof LinkedHashSet) {
            linkedHashSet = (Collection) collection;
        } else {
            linkedHashSet = new LinkedHashSet<>(collection);
        }
        linkedHashSet.addAll(collection2);
        return linkedHashSet;
    }

    public static final SmartList filterValid(ArrayList arrayList) {
        Object next;
        SmartList result = new SmartList<>();
        for (Object obj : arrayList) {
            next = obj;
            // Each element must be a ScopeResolver or null, or the cast throws ClassCastException.
            ScopeResolver scopeResolver = (ScopeResolver) next;
            // Null entries and the Empty singleton are left out, and the order of the others is
            // kept.
            if (scopeResolver != null && scopeResolver != ScopeResolver.Empty.INSTANCE) {
                result.add(next);
            }
        }
        return result;
    }
}

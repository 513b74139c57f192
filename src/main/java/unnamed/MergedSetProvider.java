/*
 * Provider that merges values from single-value providers and collection providers into one
 * unmodifiable set. get fetches every collection first to learn the total size, sizes a HashSet so
 * it does not rehash, adds the singles and then the collection elements, and wraps the result.
 * Duplicates collapse, and a null element throws NullPointerException.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

public final class MergedSetProvider<T> implements Provider5 {

    public final List<Provider6<T>> singleProviders;

    public final List<Provider6<Collection<T>>> collectionProviders;

    public MergedSetProvider(List singleProviders, List collectionProviders) {
        this.singleProviders = singleProviders;
        this.collectionProviders = collectionProviders;
    }

    @Override
    public final Object get() {
        List<Provider6<T>> singles = this.singleProviders;
        int totalSize = singles.size();
        List<Provider6<Collection<T>>> collections = this.collectionProviders;
        int collectionCount = collections.size();

        // Collections are fetched once and reused in the second loop, so each collection
        // provider's get runs once per call. Example: 4 singles and two collections of 3 give
        // totalSize 10, and the set starts at capacity 14 (10 / 0.75 + 1, truncated).
        ArrayList collectionValues = new ArrayList(collectionCount);
        for (int index = 0; index < collectionCount; ++index) {
            Collection<T> collection = collections.get(index).get();
            totalSize += collection.size();
            collectionValues.add(collection);
        }
        // Capacity that holds all elements without rehashing at a load factor of 0.75.
        HashSet set = new HashSet(totalSize < 3 ? totalSize + 1
                : totalSize < 1073741824 ? (int) (totalSize / 0.75F + 1.0F) : Integer.MAX_VALUE);
        int singleCount = singles.size();
        for (int index = 0; index < singleCount; ++index) {
            T value = singles.get(index).get();
            // getClass() throws NullPointerException on a null value before it can enter the set.
            value.getClass();
            set.add(value);
        }
        int valuesCount = collectionValues.size();
        for (int index = 0; index < valuesCount; ++index) {
            for (Object value : (Collection) collectionValues.get(index)) {
                value.getClass();
                set.add(value);
            }
        }
        // Callers get a read-only view; the backing set is not reachable elsewhere.
        return Collections.unmodifiableSet(set);
    }

    public static final int ZERO;

    static {
        ZERO = 0;
        if (Collections.EMPTY_SET == null) {
            throw new NullPointerException("instance cannot be null");
        }
    }
}

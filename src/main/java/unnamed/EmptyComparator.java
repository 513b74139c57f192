package unnamed;

import java.util.Comparator;

/**
 * Ranks every pair of `SortableItem` values as equal.
 */
public final class EmptyComparator<T> implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        ((SortableItem) obj2).getClass();
        Integer value = 0;
        ((SortableItem) obj).getClass();
        // Both sides get the same boxed zero, so the result never depends on the items.
        return ViewLifecycleUtils.compareNullable(value, value);
    }
}

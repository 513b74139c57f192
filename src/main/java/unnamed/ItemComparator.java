/*
 * Orders SortableItem objects ascending by their sortKey field; arguments of any other type make
 * the casts throw ClassCastException.
 */
package unnamed;

import java.util.Comparator;
import kotlin.jvm.internal.Intrinsics;

public final class ItemComparator implements Comparator {
    @Override
    public int compare(Object a, Object b) {
        SortableItem first = (SortableItem) a;
        SortableItem second = (SortableItem) b;
        return Intrinsics.compare(first.sortKey, second.sortKey);
    }
}

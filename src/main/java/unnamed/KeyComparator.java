/*
 * Orders SortKey objects by comparing their value fields through compareNullable; elements of any
 * other type fail the cast.
 */
package unnamed;

import java.util.Comparator;

public final class KeyComparator<T> implements Comparator {

    @Override
    public final int compare(Object first, Object second) {
        return ViewLifecycleUtils.compareNullable(((SortKey) first).value, ((SortKey) second).value);
    }
}

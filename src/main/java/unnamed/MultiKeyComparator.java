/*
 * Compares two objects key by key: each selector takes a comparable from both objects, and the
 * first non-zero result decides. If every key ties, or there are no selectors, the result is 0.
 */
package unnamed;

import java.util.Comparator;

import kotlin.jvm.functions.Function1;

public final class MultiKeyComparator implements Comparator {
    public final Function1[] selectors;

    public MultiKeyComparator(Function1[] selectors) {
        this.selectors = selectors;
    }

    @Override
    public final int compare(Object a, Object b) {
        for (Function1 selector : this.selectors) {
            int result = ViewLifecycleUtils.compareNullable((Comparable) selector.invoke(a), (Comparable) selector.invoke(b));
            if (result != 0) {
                return result;
            }
        }
        return 0;
    }
}

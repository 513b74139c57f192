/*
 * Base for iterables that build a read-only list with createSource on every iterator call and
 * iterate over it.
 */
package unnamed;
import kotlin.jvm.internal.markers.KMappedMarker;

import java.util.Iterator;

public abstract class DelegatingIterable<K, V> implements Iterable<V>, KMappedMarker {
    public abstract AbstractReadOnlyList<V> createSource();

    public final boolean isEmpty() {
        // Casts this, so it works only on instances that are also ArrayMapBase. The iterable
        // counts as empty when the count is zero.
        return ((ArrayMapBase) this).values.getValues() == 0;
    }

    @Override
    public final Iterator<V> iterator() {
        return createSource().iterator();
    }

    public static abstract class SizedSlot<K, V, T extends V> {
        public final int count;

        public SizedSlot(int count) {
            this.count = count;
        }
    }

}

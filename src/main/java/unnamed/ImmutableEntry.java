/*
 * Immutable map entry whose protected constructor passes null upward.
 */
package unnamed;

import java.util.AbstractMap;

public final class ImmutableEntry<K, V> extends AbstractMap.SimpleImmutableEntry<K, V> {
    protected ImmutableEntry() {
        super(null);
    }
}

/*
 * Returns Kotlin's shared empty read-only set, typed as a set of int arrays.
 */
package unnamed;

import java.util.Set;

public final class IntArraySets {
    public static Set<int[]> emptyIntArraySet() {
        return kotlin.collections.SetsKt.emptySet();
    }
}

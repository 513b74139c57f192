/*
 * Base class holding an int-keyed map of entries, which starts empty, and a mutable durationMs
 * that defaults to 300.
 */
package unnamed;

import androidx.collection.MutableIntObjectMap;

public abstract class SparseKeyframeCache<T, E extends TextSegmenterBase> {
    public final MutableIntObjectMap<E> entries;
    public int durationMs = 300;

    public SparseKeyframeCache() {
        MutableIntObjectMap empty = IntObjectMaps.EMPTY;
        entries = new MutableIntObjectMap<>();
    }
}

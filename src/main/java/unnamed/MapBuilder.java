package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A mutable, insertion-ordered map to fill, starting from the given map's entries (or empty when
 * the given value is not a map).
 */
public final class MapBuilder {
    public final LinkedHashMap map;

    public MapBuilder(Object initial) {
        this.map = initial instanceof Map ? new LinkedHashMap((Map) initial) : new LinkedHashMap();
    }
}

/*
 * Map that keeps its entries in insertion order.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class OrderedRegistry {

    public final LinkedHashMap entries = new LinkedHashMap();
}

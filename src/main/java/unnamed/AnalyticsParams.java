/*
 * Puts a raw value under one key and an EventParams-wrapped value under another.
 */
package unnamed;

import java.util.Map;

public final class AnalyticsParams {
    public static void putEntries(String str, String str2, String str3, Map map, String str4) {
        map.put(str, str2);
        map.put(str4, EventParams.of(str3));
    }
}

package unnamed;

import java.util.Map;

/** Puts two analytics properties at once. */
public final class ParamMaps {
    private ParamMaps() {
    }

    /** Puts key to value and secondKey to secondValue. */
    public static void putPair(String key, Object value, Object secondValue, Map<String, Object> properties, String secondKey) {
        properties.put(key, value);
        properties.put(secondKey, secondValue);
    }
}

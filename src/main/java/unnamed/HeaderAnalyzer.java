package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Receives the response headers for the request blocker and keeps the last value of each, for the
 * scheduler that owns it.
 */
public final class HeaderAnalyzer {
    public RandomDelayScheduler scheduler;
    private final Map<String, String> lastValues = new LinkedHashMap<>();

    public synchronized void addHeader(String key, String value) {
        lastValues.put(key, value);
    }

    public synchronized String lastValue(String key) {
        return lastValues.get(key);
    }
}

/*
 * Holds a task queue, an insertion-ordered cache and key set, and a running flag, plus a close
 * helper that accepts null.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

public final class CloseableHolder {
    public final TaskQueue taskQueue = new TaskQueue();
    public final LinkedHashMap cache = new LinkedHashMap<>();
    public final LinkedHashSet pendingKeys = new LinkedHashSet<>();
    public volatile boolean running;

    /**
     * Null is ignored; any exception from the close call is rethrown wrapped in an unchecked
     * RuntimeException.
     */
    public static void closeQuietly(AutoCloseable autoCloseable) {
        if (autoCloseable != null) {
            try {
                CloseableUtils.closeQuietly(autoCloseable);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
    }
}

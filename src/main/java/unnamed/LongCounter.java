package unnamed;

import java.util.concurrent.atomic.AtomicLong;

/**
 * Wraps one AtomicLong, starting at 0, so callers can count with atomic updates.
 */
public final class LongCounter {
    public final AtomicLong counter = new AtomicLong(0L);
}

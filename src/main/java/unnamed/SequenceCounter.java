/*
 * Holds one thread-safe integer counter that starts at zero.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public final class SequenceCounter {
    public final AtomicInteger counter = new AtomicInteger(0);
}

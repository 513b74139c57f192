/*
 * Holds one atomic long counter that starts at zero and is publicly reachable.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLong;

public final class IdGenerator {
    public final AtomicLong counter = new AtomicLong(0L);
}

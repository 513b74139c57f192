/*
 * Base for fused queues that carry an AtomicInteger counter and reject offer with
 * UnsupportedOperationException.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class NoOfferAtomicSubscriber<T> extends AtomicInteger implements FusedQueue<T> {
    @Override
    public final boolean offer(T e) {
        throw new UnsupportedOperationException("Should not be called");
    }
}

/*
 * Queue base class whose offer always throws UnsupportedOperationException. The AtomicInteger
 * superclass gives subclasses an integer state.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class RejectingOfferSubscriber<T> extends AtomicInteger implements OfferQueue<T> {
    @Override // unnamed.OfferQueue
    public final boolean offer(T value) {
        throw new UnsupportedOperationException("Should not be called!");
    }
}

/*
 * Cancellation callback that drops one frame request from its dispatcher's pending list, and sets
 * the pending counter to zero once nothing is left.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class WaiterRemover extends LambdaBase implements Function1 {
    public final FrameDispatcher owner;
    public final FrameDispatcher.FrameRequest<Object> waiter;

    public WaiterRemover(FrameDispatcher frameDispatcher, FrameDispatcher.FrameRequest<Object> frameRequest) {
        super(1);
        this.owner = frameDispatcher;
        this.waiter = frameRequest;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The cause is never read, so the removal is the same for every outcome.
        Throwable cause = (Throwable) obj;
        FrameDispatcher frameDispatcher = this.owner;
        // Holding the dispatcher lock keeps the removal and the emptiness check together with
        // respect to any other code that also locks it, so the counter cannot be reset while such
        // code adds a waiter.
        synchronized (frameDispatcher.lock) {
            frameDispatcher.pending.remove(this.waiter);
            if (frameDispatcher.pending.isEmpty()) {
                // Only an empty list resets the counter; removing one of several waiters leaves it
                // as it was.
                frameDispatcher.pendingCount.set(0);
            }
        }
        return Unit.INSTANCE;
    }
}

/*
 * Accumulates errors in a single atomic slot, merging each new error with the stored one, until
 * takeTerminalError swaps in a terminal sentinel, after which offer refuses further errors.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class ErrorCollector extends AtomicReference<Throwable> {
    public final boolean offer(Throwable error) {
        Throwable terminatedError = ErrorSentinel.TERMINATED;
        while (true) {
            Throwable current = get();
            if (current == ErrorSentinel.TERMINATED) {
                return false;
            }
            // The first error is stored as is; later ones wrap the stored value, so offering a, b
            // and c gives CompositeException(CompositeException(a, b), c).
            Throwable update = current == null ? error : new CompositeException(current, error);
            // Retries the compare-and-set while the value is unchanged; if another thread changed
            // it, the outer loop rebuilds the update from the new value.
            do {
                if (compareAndSet(current, update)) {
                    return true;
                }
            } while (get() == current);
        }
    }

    public final Throwable takeTerminalError() {
        Throwable terminatedError = ErrorSentinel.TERMINATED;
        Throwable current = get();
        Throwable terminatedError2 = ErrorSentinel.TERMINATED;
        // Returns the collected error, or null if none was offered, and leaves the sentinel in
        // place; once terminated it returns the sentinel itself.
        return current == terminatedError2 ? current : getAndSet(terminatedError2);
    }
}

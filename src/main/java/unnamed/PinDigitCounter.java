package unnamed;

import java.util.concurrent.locks.ReentrantLock;

/**
 * How many digits of the PIN have been typed; readers and writers hold lock while they use count.
 */
public final class PinDigitCounter {
    public final ReentrantLock lock = new ReentrantLock();
    public int count;

    /**
     * Starts the count again.
     */
    public final void reset() {
        lock.lock();
        try {
            count = 0;
        } finally {
            lock.unlock();
        }
    }
}

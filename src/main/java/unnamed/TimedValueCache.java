/*
 * Keeps a separate value for each thread id. Non-main threads read a snapshot of the array from
 * the atomic reference without locking. They write under lock, either into an existing slot in
 * place or by storing the array that put returns, so a newly added thread's entry appears to
 * readers only once the reference is replaced.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class TimedValueCache<T> {
    public T value;
    public final AtomicReference<LongSparseArray> state = new AtomicReference<>(CoroutineIntrinsics.EMPTY);
    public final Object lock = new Object();

    // The main thread keeps its value in a plain field; other threads look theirs up by thread id.
    public final T getValue() {
        long currentClockMark = Threads.currentId();
        if (currentClockMark != MainThread.ID) {
            LongSparseArray array = this.state.get();
            int index = array.indexOf(currentClockMark);
            if (index >= 0) {
                return (T) array.values[index];
            }
            // A thread that has never set a value reads null.
            return null;
        }
        return (T) this.value;
    }

    public final void setValue(T value) {
        long currentClockMark = Threads.currentId();
        if (currentClockMark != MainThread.ID) {
            synchronized(this.lock) {
                LongSparseArray array = this.state.get();
                int index = array.indexOf(currentClockMark);
                if (index >= 0) {
                    array.values[index] = value;
                }
                else {
                    this.state.set(array.put(currentClockMark, value));
                }
            }
            return;
        }
        this.value = value;
    }
}

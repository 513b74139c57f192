/*
 * Keeps the latest value and serves one-shot readers. Each Observable2 from firstOrError emits one
 * value, then completes. A reader that arrives after a value exists gets that value at once; an
 * earlier reader waits in the list for the next onNext.
 */
package unnamed

import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Keeps the latest value: firstOrError gives the value it holds, or else the next one it gets.
 */
class ValueSubject<T> {
    @Volatile
    private var latest: Any? = NONE
    private val waiting = CopyOnWriteArrayList<Observable2.Observer2<T>>()

    fun onNext(value: T) {
        latest = value
        waiting.forEach { it.onNext(value) }
    }

    @Suppress("UNCHECKED_CAST")
    fun firstOrError(): Observable2<T> = Observable2 { down ->
        val delivered = AtomicBoolean()
        val first = object : Observable2.Observer2<T> {
            override fun onNext(value: T) {
                // Only the first delivery wins if the replay and a concurrent onNext both arrive.
                if (delivered.compareAndSet(false, true)) {
                    waiting.remove(this)
                    down.onNext(value)
                    down.onComplete()
                }
            }

            override fun onError(error: Throwable) = down.onError(error)
            override fun onComplete() {}
        }
        // The reader is registered before latest is read, so a value arriving in between still
        // reaches it.
        waiting.add(first)
        val current = latest
        if (current !== NONE) {
            first.onNext(current as T)
        }
    }

    companion object {
        private val NONE = Any()

        @JvmStatic
        fun <T> createDefault(value: T): ValueSubject<T> = ValueSubject<T>().apply { onNext(value) }
    }
}

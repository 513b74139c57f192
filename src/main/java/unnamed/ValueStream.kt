package unnamed

import java.util.concurrent.CopyOnWriteArrayList

/**
 * A hot source that keeps its latest value: a new observer gets that value first, then every
 * value passed to onNext.
 */
class ValueStream<T> private constructor(@Volatile private var value: T?) : Observable<T>() {
    private val observers = CopyOnWriteArrayList<Subscriber>()

    /** The latest value, or null before the first one. */
    fun get(): T? = value

    override fun subscribeActual(observer: ReactiveSourceProxy<in T>) {
        val subscriber = Subscriber(observer)
        observers.add(subscriber)
        observer.onSubscribe(subscriber)
        val current = value
        if (current != null && !subscriber.isDisposed) observer.onNext(current)
    }

    fun onNext(next: T) {
        value = next
        observers.forEach { if (!it.isDisposed) it.downstream.onNext(next) }
    }

    private inner class Subscriber(val downstream: ReactiveSourceProxy<in T>) : Disposable2 {
        @Volatile
        private var disposed = false

        override fun dispose() {
            disposed = true
            observers.remove(this)
        }

        override fun isDisposed(): Boolean = disposed
    }

    companion object {
        @JvmStatic
        fun <T> withInitial(initial: T): ValueStream<T> = ValueStream(initial)
    }
}

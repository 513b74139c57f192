package unnamed

import java.util.concurrent.CopyOnWriteArrayList

/**
 * A hot source: every value passed to onNext goes to the observers subscribed at that moment.
 * Values sent before a subscription are not replayed.
 */
open class Subject<T> : Observable<T>() {
    private val observers = CopyOnWriteArrayList<Subscriber>()

    override fun subscribeActual(observer: ReactiveSourceProxy<in T>) {
        val subscriber = Subscriber(observer)
        observers.add(subscriber)
        observer.onSubscribe(subscriber)
    }

    fun onNext(value: T) {
        observers.forEach { if (!it.isDisposed) it.downstream.onNext(value) }
    }

    fun onError(error: Throwable) {
        observers.forEach { if (!it.isDisposed) it.downstream.onError(error) }
        observers.clear()
    }

    fun onComplete() {
        observers.forEach { if (!it.isDisposed) it.downstream.onComplete() }
        observers.clear()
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
}

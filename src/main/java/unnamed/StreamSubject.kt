package unnamed

import java.util.concurrent.CopyOnWriteArrayList

/** Hands each value it gets to the observers subscribed at that time. */
class StreamSubject<T> {
    private val observers = CopyOnWriteArrayList<Observable2.Observer2<T>>()

    fun onNext(value: T) {
        observers.forEach { it.onNext(value) }
    }

    fun asObservable(): Observable2<T> = Observable2 { observers.add(it) }
}

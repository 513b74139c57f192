package unnamed

import io.reactivex.Scheduler
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger

/**
 * A cold stream, as the Direct Line repository and client use it: each subscription runs the
 * source, which hands its values, then the end or an error, to the observer.
 */
open class Observable2<T>(private val source: (Observer2<T>) -> Unit) {

    interface Observer2<in T> {
        fun onNext(value: T)
        fun onError(error: Throwable)
        fun onComplete()
    }

    fun subscribe(observer: Observer2<T>) {
        try {
            source(observer)
        } catch (error: Throwable) {
            observer.onError(error)
        }
    }

    /** Follows the stream that the mapper gives for each value; ends once all of them have ended. */
    fun flatMap(mapper: (T) -> Any?): Observable2<Any?> = Observable2 { down ->
        val active = AtomicInteger(1)
        val ended = AtomicBoolean()
        val end = { if (active.decrementAndGet() == 0 && ended.compareAndSet(false, true)) down.onComplete() }
        subscribe(object : Observer2<T> {
            override fun onNext(value: T) {
                active.incrementAndGet()
                (mapper(value) as Observable2<*>).subscribe(object : Observer2<Any?> {
                    override fun onNext(value: Any?) = down.onNext(value)
                    override fun onError(error: Throwable) = down.onError(error)
                    override fun onComplete() = end()
                })
            }

            override fun onError(error: Throwable) = down.onError(error)
            override fun onComplete() = end()
        })
    }

    /** Runs the handler on each value; the result completes when this stream does. */
    @Suppress("UNCHECKED_CAST")
    fun <V> flatMapObservable(handler: (V) -> Any?): AssistantResponseObservable = AssistantResponseObservable { down ->
        subscribe(object : Observer2<T> {
            override fun onNext(value: T) {
                handler(value as V)
            }

            override fun onError(error: Throwable) = down.onError(error)
            override fun onComplete() = down.onComplete()
        })
    }

    fun onErrorResumeNext(fallback: Observable2<out T>): Observable2<T> = onErrorResumeNext { _: Throwable -> fallback }

    /** On an error, goes on with the stream that resume gives for it. */
    @Suppress("UNCHECKED_CAST")
    fun onErrorResumeNext(resume: (Throwable) -> Any?): Observable2<T> = Observable2 { down ->
        subscribe(object : Observer2<T> {
            override fun onNext(value: T) = down.onNext(value)
            override fun onError(error: Throwable) = (resume(error) as Observable2<T>).subscribe(down)
            override fun onComplete() = down.onComplete()
        })
    }

    fun doOnSuccess(action: (T) -> Unit): Observable2<T> = Observable2 { down ->
        subscribe(object : Observer2<T> {
            override fun onNext(value: T) {
                action(value)
                down.onNext(value)
            }

            override fun onError(error: Throwable) = down.onError(error)
            override fun onComplete() = down.onComplete()
        })
    }

    fun doOnError(action: (Throwable) -> Unit): Observable2<T> = Observable2 { down ->
        subscribe(object : Observer2<T> {
            override fun onNext(value: T) = down.onNext(value)
            override fun onError(error: Throwable) {
                action(error)
                down.onError(error)
            }

            override fun onComplete() = down.onComplete()
        })
    }

    /** Passes the values the predicate keeps. */
    fun filter(predicate: (T) -> Boolean): Observable2<T> = Observable2 { down ->
        subscribe(object : Observer2<T> {
            override fun onNext(value: T) {
                if (predicate(value)) down.onNext(value)
            }
            override fun onError(error: Throwable) = down.onError(error)
            override fun onComplete() = down.onComplete()
        })
    }

    fun <R> map(mapper: (T) -> R): Observable2<R> = Observable2 { down ->
        subscribe(object : Observer2<T> {
            override fun onNext(value: T) = down.onNext(mapper(value))
            override fun onError(error: Throwable) = down.onError(error)
            override fun onComplete() = down.onComplete()
        })
    }

    /** Passes each element of the list the mapper gives for a value. */
    fun <R> flatMapIterable(mapper: (T) -> Iterable<R>): Observable2<R> = Observable2 { down ->
        subscribe(object : Observer2<T> {
            override fun onNext(value: T) = mapper(value).forEach { down.onNext(it) }
            override fun onError(error: Throwable) = down.onError(error)
            override fun onComplete() = down.onComplete()
        })
    }

    /** Passes the values of this stream and of the other one; ends once both have ended. */
    fun mergeWith(other: Observable2<out T>): Observable2<T> = Observable2 { down ->
        val active = AtomicInteger(2)
        val each = object : Observer2<T> {
            override fun onNext(value: T) = down.onNext(value)
            override fun onError(error: Throwable) = down.onError(error)
            override fun onComplete() {
                if (active.decrementAndGet() == 0) down.onComplete()
            }
        }
        subscribe(each)
        (other as Observable2<T>).subscribe(each)
    }

    /** Passes the first value, then ends. */
    fun first(): Observable2<T> = Observable2 { down ->
        val done = AtomicBoolean()
        subscribe(object : Observer2<T> {
            override fun onNext(value: T) {
                if (done.compareAndSet(false, true)) {
                    down.onNext(value)
                    down.onComplete()
                }
            }
            override fun onError(error: Throwable) {
                if (done.compareAndSet(false, true)) down.onError(error)
            }
            override fun onComplete() {
                if (done.compareAndSet(false, true)) down.onComplete()
            }
        })
    }

    fun doOnNext(action: (T) -> Unit): Observable2<T> = map { action(it); it }

    /** Subscribes with the two callbacks; the end is ignored. */
    fun subscribe(onNext: (T) -> Unit, onError: (Throwable) -> Unit): Disposable = subscribe(onNext, onError, {})

    /** Subscribes with the three callbacks; once the result is disposed, none of them runs. */
    fun subscribe(onNext: (T) -> Unit, onError: (Throwable) -> Unit, onComplete: () -> Unit): Disposable {
        val disposable = Disposables.empty()
        subscribe(object : Observer2<T> {
            override fun onNext(value: T) { if (!disposable.isDisposed) onNext(value) }
            override fun onError(error: Throwable) { if (!disposable.isDisposed) onError(error) }
            override fun onComplete() { if (!disposable.isDisposed) onComplete() }
        })
        return disposable
    }

    /** Hands the values, the error and the end to the observer on the scheduler's thread. */
    fun observeOn(scheduler: Scheduler): Observable2<T> = Observable2 { down ->
        subscribe(object : Observer2<T> {
            override fun onNext(value: T) { scheduler.schedule { down.onNext(value) } }
            override fun onError(error: Throwable) { scheduler.schedule { down.onError(error) } }
            override fun onComplete() { scheduler.schedule { down.onComplete() } }
        })
    }

    /** Subscribes on the scheduler's thread. */
    fun subscribeOn(scheduler: Scheduler): Observable2<T> = Observable2 { down ->
        scheduler.schedule { subscribe(down) }
    }

    companion object {
        @JvmStatic
        fun <T> just(value: T): Observable2<T> = Observable2 { down ->
            down.onNext(value)
            down.onComplete()
        }
    }
}

/** The short form the repository's handlers wrap a value in. */
fun <T> T.just(): Observable2<T> = Observable2.just(this)

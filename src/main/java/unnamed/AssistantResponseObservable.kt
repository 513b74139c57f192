package unnamed

import io.reactivex.Scheduler
import io.reactivex.disposables.Disposable

/**
 * What sending an assistant request gives (DirectLineRepository.sendRequest): it completes once
 * the request is posted, or fails with the assistant error. The bot's answer comes on the
 * conversation's stream.
 */
open class AssistantResponseObservable(private val source: (Observable2.Observer2<Any?>) -> Unit) {

    fun subscribe(observer: Observable2.Observer2<Any?>) {
        try {
            source(observer)
        } catch (error: Throwable) {
            observer.onError(error)
        }
    }

    fun onErrorResumeNext(resume: (Throwable) -> AssistantResponseObservable): AssistantResponseObservable =
        AssistantResponseObservable { down ->
            subscribe(object : Observable2.Observer2<Any?> {
                override fun onNext(value: Any?) = down.onNext(value)
                override fun onError(error: Throwable) = resume(error).subscribe(down)
                override fun onComplete() = down.onComplete()
            })
        }

    /** Runs the action once the request is posted, before the end reaches the observer. */
    fun doOnSuccess(action: () -> Unit): AssistantResponseObservable =
        AssistantResponseObservable { down ->
            subscribe(object : Observable2.Observer2<Any?> {
                override fun onNext(value: Any?) = down.onNext(value)
                override fun onError(error: Throwable) = down.onError(error)
                override fun onComplete() {
                    action()
                    down.onComplete()
                }
            })
        }

    /** Hands what the request gives to the observer on the scheduler's thread. */
    fun observeOn(scheduler: Scheduler): AssistantResponseObservable =
        AssistantResponseObservable { down -> Observable2<Any?> { subscribe(it) }.observeOn(scheduler).subscribe(down) }

    /** Subscribes with the two callbacks; once the result is disposed, neither runs. */
    fun subscribe(onNext: (Any?) -> Unit, onError: (Throwable) -> Unit): Disposable =
        Observable2<Any?> { subscribe(it) }.subscribe(onNext, onError)

    fun doOnError(action: (Throwable) -> Unit): AssistantResponseObservable =
        AssistantResponseObservable { down ->
            subscribe(object : Observable2.Observer2<Any?> {
                override fun onNext(value: Any?) = down.onNext(value)
                override fun onError(error: Throwable) {
                    action(error)
                    down.onError(error)
                }
                override fun onComplete() = down.onComplete()
            })
        }
}

/** A request that fails with the error at once. */
class AssistantErrorResult(error: Throwable) : AssistantResponseObservable({ it.onError(error) })

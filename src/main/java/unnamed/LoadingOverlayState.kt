package unnamed

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

/**
 * The web states the loading overlay follows: the presenter publishes each state it applies, and
 * the screen maps them to whether the page behind the overlay has loaded.
 */
class LoadingOverlayState {
    private val states = BehaviorSubject.create<WebState>()

    val updates: Observable<WebState> get() = states

    fun publish(state: WebState) = states.onNext(state)
}

package unnamed

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

/**
 * The states a web presenter publishes, as an Rx source: a subscriber gets the latest state and
 * then every new one.
 */
class WebStateSource {
    private val states = BehaviorSubject.create<WebState>()

    fun publish(state: WebState) = states.onNext(state)

    fun observe(): Observable<WebState> = states
}

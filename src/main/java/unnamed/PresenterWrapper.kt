package unnamed

import com.elrefen.messenger.web.WebNavigationPresenter

/** A web screen's presenter, registered as the observer of the top-bar actions addressed to it. */
class PresenterWrapper(val presenter: WebNavigationPresenter)

/** The observers of top-bar action clicks, each under the observer id that events are addressed to. */
class TopBarActionObservers {
    private val observers = LinkedHashMap<String, PresenterWrapper>()

    /** Registers the observer under its id; a later registration under the same id replaces it. */
    fun addObserver(observer: PresenterWrapper, observerId: String) {
        synchronized(observers) { observers[observerId] = observer }
    }

    /** The observer an event addressed to observerId goes to, if one is registered. */
    fun observerFor(observerId: String): PresenterWrapper? = synchronized(observers) { observers[observerId] }
}

package unnamed

import java.util.concurrent.CopyOnWriteArraySet

/**
 * Tells the screens which user context is active. Listeners are kept until they remove
 * themselves.
 */
class ContextStateDispatcher {

    private val listeners = CopyOnWriteArraySet<ValueListener<State>>()

    fun addListener(listener: ValueListener<State>) {
        listeners.add(listener)
    }

    fun removeListener(listener: ValueListener<State>) {
        listeners.remove(listener)
    }

    /**
     * Either no context is active, or the one with contextId is.
     */
    sealed class State {
        object Inactive : State()

        data class Active(val contextId: String) : State()
    }
}

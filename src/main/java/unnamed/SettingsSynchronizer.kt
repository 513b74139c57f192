package unnamed

import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executor

/**
 * Syncs the user's settings with the server on its executor; listeners are told of changes.
 */
class SettingsSynchronizer(@JvmField val executor: Executor, private val sync: (Int) -> Unit) {
    @JvmField
    val listenerRegistry = ListenerRegistry()

    fun sync(reason: Int) = sync.invoke(reason)

    fun notifyChanged() = listenerRegistry.listeners.forEach { it() }

    class ListenerRegistry {
        @JvmField
        val listeners: MutableList<() -> Unit> = CopyOnWriteArrayList()
    }
}

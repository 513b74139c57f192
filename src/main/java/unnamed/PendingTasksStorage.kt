package unnamed

import com.elrefen.pendingtasks.storage.CachedPendingTasksDO

/**
 * Keeps the types of the pending tasks left, by name, in the key-value storage, so they survive a
 * restart.
 */
class PendingTasksStorage(@JvmField val store: KeyValueStorage) {
    fun save(cachedPendingTasks: CachedPendingTasksDO) {
        store.putValue(AppComponent.PENDING_TASKS_KEY, cachedPendingTasks, CachedPendingTasksDO::class.java)
    }
}

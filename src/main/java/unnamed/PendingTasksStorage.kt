package unnamed

import com.elrefen.pendingtasks.storage.CachedPendingTasksDO

/**
 * Keeps the types of the pending tasks left, by name, so they survive a restart.
 */
interface PendingTasksStorage {
    fun save(cachedPendingTasks: CachedPendingTasksDO)
}

package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/**
 * Starts coroutines for a presenter, in a scope the launcher owns.
 */
interface CoroutineLauncher {
    fun launch(block: suspend CoroutineScope.() -> Unit): Job
}

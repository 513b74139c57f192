/*
 * Reads the repository state once and updates QA mode on that state's dispatcher.
 */
package unnamed

import kotlinx.coroutines.withContext

internal suspend fun QaModeRepository.setIsQaModeEnabled(isEnabled: Boolean) {
    val parent = state
    withContext(parent.dispatcher) {
        updateQaModeOnDispatcher(parent, isEnabled)
    }
}

/*
 * Reloads configuration, refreshes the tabs and then broadcasts a config-changed Intent, in that
 * order.
 */
package unnamed

import android.content.Intent

class ExecuteAnonymousTasksContinuation(
    private val anonymousTasks: ExecuteAnonymousTasks
) {
    suspend operator fun invoke() {
        anonymousTasks.configurationLoader.load()
        anonymousTasks.tabsRefresher.refreshTabs()
        // Sent last, after the reload and tab refresh calls have returned.
        anonymousTasks.broadcaster.send(
            Intent("com.elrefen.messenger.action.config_changed")
        )
    }
}

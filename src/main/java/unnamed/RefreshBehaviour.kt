package unnamed

/**
 * Whether a web screen offers pull to refresh, and what a refresh does.
 */
sealed class RefreshBehaviour(val isEnabled: Boolean) {

    /**
     * Pull to refresh is on; onRefresh runs on each pull.
     */
    class Enabled(val onRefresh: () -> Unit) : RefreshBehaviour(true)

    object Disabled : RefreshBehaviour(false)
}

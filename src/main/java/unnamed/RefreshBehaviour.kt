package unnamed

/**
 * Whether a web screen offers pull-to-refresh, and what a refresh does when it does.
 */
sealed class RefreshBehaviour(val isEnabled: Boolean) {
    object Disabled : RefreshBehaviour(false)

    class Enabled(val onRefresh: () -> Unit) : RefreshBehaviour(true)
}

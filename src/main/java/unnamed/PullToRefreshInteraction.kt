package unnamed

/**
 * The user-interaction parameters of a pull-to-refresh gesture.
 */
class PullToRefreshInteraction : (MutableMap<String, Any>) -> Unit {
    override fun invoke(params: MutableMap<String, Any>) {
        params["eventAction"] = "pull_to_refresh"
    }
}

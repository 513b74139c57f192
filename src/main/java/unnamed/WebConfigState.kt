package unnamed

/**
 * The state a failed web configuration fetch ended in.
 */
sealed class WebConfigState {
    object Ready : WebConfigState()
    object Failed : WebConfigState()
}

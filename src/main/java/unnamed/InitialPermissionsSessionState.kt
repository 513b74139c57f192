package unnamed

/**
 * What this app session knows about the initial permissions: whether they were already asked.
 * Lives as long as the instance, so it resets on every process start.
 */
class InitialPermissionsSessionState {
    var initialPermissionsAsked: Boolean = false
}

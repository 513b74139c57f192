package unnamed

/**
 * Crash reporting stand-in: notified errors are only logged.
 */
class BugSnagWrapper {
    fun notify(error: Throwable) {
        com.elrefen.commons.log.Logger.error("BugSnagWrapper", "error notified", error)
    }
}

package unnamed

/**
 * The native side of the page's bridge while a screen shows it: the listener the bridge's answers
 * go to, cleared while the screen is not visible.
 */
class BridgeSession {
    var listener: Any? = null
}

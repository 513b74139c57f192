package unnamed

/** The bridge between the page and the app for one web screen, with its current session. */
class NativeBridge {
    val session: BridgeSession = BridgeSession()
}

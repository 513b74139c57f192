package unnamed

/**
 * Called when a capability is created. Capabilities keep no shared state, so there is nothing to
 * prepare.
 */
object CapabilitySetup {
    @JvmStatic
    fun prepare() {
    }
}

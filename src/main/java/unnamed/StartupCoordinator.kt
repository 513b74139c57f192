package unnamed

/**
 * Medallia's side of the app's tracking: passes received tracking info on to Medallia, and holds
 * the action that starts Medallia's cool-down period.
 */
class StartupCoordinator(
    val medalliaHolder: Lazy<SetCoolDownPeriodStart>,
    private val onTracked: (ReceivedTrackingInfo) -> Unit
) {
    fun track(trackingInfo: ReceivedTrackingInfo) {
        onTracked(trackingInfo)
    }
}

package unnamed

/**
 * The communication tracking data that came with the pending deep link.
 */
class GetPendingCommTrackingData(@JvmField val store: Store) {
    class Store {
        @JvmField
        @Volatile
        var commTrackingData: String? = null
    }
}

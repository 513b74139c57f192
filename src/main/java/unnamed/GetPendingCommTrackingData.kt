package unnamed

import com.elrefen.messenger.mvno.domain.model.MvnoCommTrackingData

/**
 * The communication tracking data that came with the pending deep link, kept with it in the
 * deferred deep link store.
 */
class GetPendingCommTrackingData(@JvmField val store: Store) {
    class Store(private val deferred: MvnoTrackingHolder) {
        var commTrackingData: MvnoCommTrackingData?
            get() = deferred.trackingData
            set(value) {
                deferred.trackingData = value
            }
    }
}

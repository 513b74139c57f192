package unnamed

import android.net.Uri

/**
 * The deep link that arrived before the main screen could open it: the one the deep link logic
 * left in the deferred deep link store.
 */
class GetPendingDeepLink(@JvmField val store: Store) {
    class Store(private val deferred: MvnoTrackingHolder) {
        var uri: Uri?
            get() = deferred.uri
            set(value) {
                deferred.uri = value
            }
    }
}

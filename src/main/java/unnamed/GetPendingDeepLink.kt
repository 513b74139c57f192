package unnamed

import android.net.Uri

/**
 * The deep link that arrived before the main screen could open it.
 */
class GetPendingDeepLink(@JvmField val store: Store) {
    class Store {
        @JvmField
        @Volatile
        var uri: Uri? = null
    }
}

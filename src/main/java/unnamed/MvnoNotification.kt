package unnamed

import com.elrefen.messenger.mvno.domain.model.MvnoCommTrackingData

/**
 * The MVNO notification a deep-link intent came from: its notification id and tag, and the
 * tracking data it carried (null when the intent came from elsewhere).
 */
data class MvnoNotification(
    @JvmField val id: Int,
    @JvmField val tag: String?,
    @JvmField val trackingData: MvnoCommTrackingData?,
)

package unnamed

import com.elrefen.messenger.notifications.domain.NotificationChannel
import com.elrefen.messenger.notifications.domain.NotificationPrivacy

/**
 * An MVNO communication ready to be shown as a system notification: its id and tag, the comm id
 * taken from the tag, the texts, links and image, the channel and visibility, the tracking label,
 * the buttons, the badge colour and the push category that can inhibit it.
 */
data class MvnoNotification(
    @JvmField val notificationId: Int,
    @JvmField val tag: String?,
    @JvmField val commId: String?,
    @JvmField val title: String?,
    @JvmField val body: String?,
    @JvmField val deepLink: String?,
    @JvmField val imageUrl: String?,
    @JvmField val bigContentTitle: String?,
    @JvmField val channel: NotificationChannel,
    @JvmField val visibility: NotificationPrivacy,
    @JvmField val trackingLabel: String,
    @JvmField val actions: List<MvnoAction>,
    @JvmField val color: Int?,
    @JvmField val category: String?,
)

package unnamed

/**
 * What the Marketing Cloud SDK is initialised with: the app's credentials and sender, the
 * notification icon and behaviour, the user's contact key (null for none) and the function that
 * builds the intent a tapped notification opens.
 */
data class MarketingCloudSdkConfig(
    val appId: String,
    val accessToken: String,
    val senderId: String,
    val notificationIcon: Int,
    val contactKey: String?,
    val trackingEnabled: Boolean,
    val autoDismissEnabled: Boolean,
    val notificationPendingIntent: Function<*>,
    val useScene: Boolean
)

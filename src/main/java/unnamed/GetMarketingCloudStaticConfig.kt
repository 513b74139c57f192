package unnamed

/** The build's fixed Marketing Cloud settings, in the order the SDK config takes them. */
data class MarketingCloudStaticConfig(
    val appId: String,
    val accessToken: String,
    val senderId: String,
    val notificationIcon: Int,
    val trackingEnabled: Boolean,
    val autoDismissEnabled: Boolean,
    val useScene: Boolean
)

/** Gives the Marketing Cloud settings the application was built with. */
class GetMarketingCloudStaticConfig(private val config: MarketingCloudStaticConfig) {
    operator fun invoke(): MarketingCloudStaticConfig = config
}

package unnamed

import com.elrefen.statistics.analytics.UserProperty

/**
 * Analytics settings fixed at build time.
 */
object AnalyticsConstants {
    /** The user properties the app reports; every property it defines. */
    @JvmField
    val ANALYTICS_USER_PROPERTIES: List<UserProperty> = UserProperty.values().toList()
}

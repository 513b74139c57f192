package unnamed

import com.elrefen.statistics.analytics.UserProperty

/**
 * Analytics settings fixed at build time.
 */
object AnalyticsConstants {
    /**
     * The user properties the app reports: the ones of ConfigDefaults.DEFAULT_FEATURE_FLAGS that
     * UserProperty defines. ACTIVATE_KINDRED is not among them.
     */
    @JvmField
    val ANALYTICS_USER_PROPERTIES: List<UserProperty> = listOf(
        UserProperty.USER_ID,
        UserProperty.IS_ADMIN,
        UserProperty.USER_MULTI_LOGIN,
        UserProperty.USER_LOGGED
    )
}

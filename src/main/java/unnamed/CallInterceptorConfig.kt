package unnamed

/**
 * The call interceptor config: whether it is on, until when it holds, the numbers it intercepts
 * for signed-in and signed-out users, the other apps that intercept numbers, and how often the
 * screen may show.
 */
data class CallInterceptorConfig(
    val isEnabled: Boolean,
    val expirationDate: Date,
    val loggedInConfig: List<NumberToIntercept>,
    val loggedOutConfig: List<NumberToIntercept>,
    val collisionApps: List<CollisionApp>,
    val visualizationRestrictions: VisualizationRestrictions
) {
    data class Date(val millis: Long)

    data class NumberToIntercept(
        val title: String,
        val description: String,
        val number: String,
        val callNumberLabel: String,
        val supportOptions: List<SupportOption>,
        val alternativeOptions: List<SupportOption>
    )

    data class SupportOption(val title: String, val url: String?, val number: String?)

    data class CollisionApp(val packageName: String, val numbers: List<String>)

    data class VisualizationRestrictions(val timeFrame: Long, val maxTimesDismissed: Int, val enabled: Boolean)
}

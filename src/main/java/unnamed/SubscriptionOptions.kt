package unnamed

/**
 * The subscriptions a widget can show, as the API or the stored copy lists them.
 */
data class SubscriptionOptions(val options: List<SubscriptionOption>)

/**
 * One subscription a widget can show; id may be missing in the answer, and possibleWidgetTypes are
 * the widget type names it supports.
 */
data class SubscriptionOption(
    val id: Long?,
    val name: String?,
    val description: String?,
    val possibleWidgetTypes: List<String>
)

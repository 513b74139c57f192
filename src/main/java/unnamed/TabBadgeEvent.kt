package unnamed

/**
 * A badge to show on, or hide from, a tab of the bar.
 */
sealed class TabBadgeEvent {
    data class Show(@JvmField val count: Int, @JvmField val tabId: String) : TabBadgeEvent()
    data class Hide(@JvmField val tabId: String) : TabBadgeEvent()
}

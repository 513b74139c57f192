package unnamed

/**
 * A tap on a section of the main navigation bar: its name, its 1-based position and the badge flag.
 */
data class MainNavigationEvent(val sectionName: String?, val position: Int, val isBadge: Boolean)

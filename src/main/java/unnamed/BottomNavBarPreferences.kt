package unnamed

/**
 * Preference keys of the bottom navigation bar.
 */
object BottomNavBarPreferences {
    const val BOTTOM_NAV_BAR_TABS = "bottom_nav_bar_tabs"
}

package com.elrefen.messenger.bottomnavbar.domain

import unnamed.BottomNavBarIcon2

/**
 * How a tab shows on the bottom navigation bar: its title (shown when [showTitle]), its on and off
 * icons, and its badge, with [badgeCount] shown while [showBadge] is set.
 */
data class BottomNavBar(
    @JvmField val title: String,
    @JvmField val showTitle: Boolean,
    @JvmField val icon: BottomNavBarIcon2?,
    @JvmField val showBadge: Boolean,
    @JvmField val badgeCount: Int,
) {
    /** The icon of the selected tab: the same pair, which holds the on and off resources. */
    val selectedIcon: BottomNavBarIcon2? get() = icon
}

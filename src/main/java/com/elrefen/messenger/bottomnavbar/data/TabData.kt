package com.elrefen.messenger.bottomnavbar.data

import com.elrefen.messenger.bottomnavbar.data.api.DeeplinkDTO
import unnamed.BottomNavBarData
import unnamed.TopNavBarData

/**
 * deepLinks and tabEvents use mutable concrete collections; tabEvents keeps insertion order.
 */
data class TabData(
    val id: String,
    val isLanding: Boolean,
    val screenName: String?,
    val functionality: TabFunctionalityData,
    val deepLinks: ArrayList<DeeplinkDTO>,
    val topNavBar: TopNavBarData,
    val bottomNavBar: BottomNavBarData,
    val tabEvents: LinkedHashMap<TabEventTypeData, Any>
) {
    enum class TabEventTypeData {
        TAB_CHANGE
    }
}

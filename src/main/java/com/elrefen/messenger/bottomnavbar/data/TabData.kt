/*
 * Describes one navigation tab, bundling its identity, deep link patterns, top and bottom bar
 * settings and a per-event map. The tabEvents keys come from TabEventTypeData, which has the
 * single value TAB_CHANGE.
 */
package com.elrefen.messenger.bottomnavbar.data

import com.elrefen.messenger.bottomnavbar.data.api.DeeplinkDTO
import unnamed.BottomNavBarData
import unnamed.TopNavBarData

data class TabData(
    @JvmField val id: String,
    @JvmField val isLanding: Boolean,
    @JvmField val screenName: String?,
    @JvmField val functionality: TabFunctionalityData,
    @JvmField val deepLinks: ArrayList<DeeplinkDTO>,
    @JvmField val topNavBar: TopNavBarData,
    @JvmField val bottomNavBar: BottomNavBarData,
    @JvmField val tabEvents: LinkedHashMap<TabEventTypeData, Any>
) {
    enum class TabEventTypeData {
        TAB_CHANGE
    }
}

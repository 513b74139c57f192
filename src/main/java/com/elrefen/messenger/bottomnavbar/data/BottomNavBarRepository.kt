/*
 * Fetches the tab list through the API client and, when it is non-empty, caches the raw DTOs in
 * preferences storage before returning them mapped to TabData. A client failure passes its error
 * through unchanged. An empty list yields NoTabs and leaves the stored value untouched.
 */
package com.elrefen.messenger.bottomnavbar.data

import com.squareup.moshi.Types
import com.elrefen.commons.log.Logger
import com.elrefen.messenger.bottomnavbar.data.api.BottomNavBarApiClient
import com.elrefen.messenger.bottomnavbar.data.api.GetTabsResponseDTO
import com.elrefen.messenger.bottomnavbar.data.api.TabDTO
import unnamed.ApiResult
import unnamed.BottomNavBarPreferences
import unnamed.TabsStorage

internal class BottomNavBarRepository(
    private val apiClient: BottomNavBarApiClient,
    private val storage: TabsStorage
) {

    suspend fun refreshTabs(): ApiResult<BottomNavBarError, List<TabData>> {
        Logger.debug(TAG, "Refreshing tabs")
        return when (val result = apiClient.getTabs()) {
            is ApiResult.Failure -> ApiResult.Error(result.error)
            is ApiResult.Success -> {
                val dto = result.value
                // Checking for emptiness before storing means an empty response never overwrites a
                // previously cached list.
                if (dto.tabs.isEmpty()) {
                    ApiResult.Error(BottomNavBarError.NoTabs)
                } else {
                    val tabsDto = dto.tabs
                    // The Type argument spells out List<TabDTO>, since List::class alone erases
                    // the element type.
                    storage.preferences.put(BottomNavBarPreferences.BOTTOM_NAV_BAR_TABS, tabsDto, Types.newParameterizedType(List::class.java, TabDTO::class.java))
                    ApiResult.Success(tabsDto.map(TabDataMapper::toTabData))
                }
            }
        }
    }

    companion object {
        private const val TAG = "BottomNavBarRepository"
    }
}

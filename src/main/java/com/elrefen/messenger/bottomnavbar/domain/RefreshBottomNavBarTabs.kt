package com.elrefen.messenger.bottomnavbar.domain

import com.elrefen.commons.log.Logger
import com.elrefen.messenger.bottomnavbar.data.BottomNavBarError
import com.elrefen.messenger.bottomnavbar.data.BottomNavBarRepository
import unnamed.ApiResult
import unnamed.GetDefaultColorVariant

internal class RefreshBottomNavBarTabs(
    private val bottomNavBarRepository: BottomNavBarRepository,
    private val bottomNavBarBL: BottomNavBarBL,
    private val getDefaultColorVariant: GetDefaultColorVariant
) {

    suspend operator fun invoke(): ApiResult<BottomNavBarError, Unit> =
        when (val response = bottomNavBarRepository.refreshTabs()) {
            is ApiResult.Failure -> {
                // Failures are logged and passed on unchanged; the current tabs are kept.
                Logger.error(TAG, "Error refreshing tabs: ${response.error}")
                ApiResult.Failure(response.error)
            }
            is ApiResult.Success -> {
                // Tabs the mapper returns null for are dropped rather than failing the whole
                // refresh.
                val tabs: List<Tab> = response.value.mapNotNull { TabDataMapper.toWebTab(it, getDefaultColorVariant()) }

                // The business logic skips the update while the LOAD_DEPRECATED_TABS tweak is on,
                // though the call still reports success; otherwise it registers the web URLs in
                // top mode before publishing the tabs.
                bottomNavBarBL.updateTopModeTabs(ArrayList(tabs), null)

                ApiResult.Success(Unit)
            }
        }

    companion object {
        private const val TAG = "RefreshBottomNavBarTabs"
    }
}

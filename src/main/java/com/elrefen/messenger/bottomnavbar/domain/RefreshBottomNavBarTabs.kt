package com.elrefen.messenger.bottomnavbar.domain

import com.elrefen.commons.log.Logger
import com.elrefen.messenger.bottomnavbar.data.BottomNavBarError
import com.elrefen.messenger.bottomnavbar.data.BottomNavBarRepository
import com.elrefen.storage.tweaks.domain.TweakId

class RefreshBottomNavBarTabs(
    private val bottomNavBarRepository: BottomNavBarRepository,
    private val bottomNavBarBL: BottomNavBarBL,
    private val getDefaultColorVariant: GetDefaultColorVariant
) {

    suspend operator fun invoke(): ApiResult<BottomNavBarError, Unit> =
        when (val response = bottomNavBarRepository.refreshTabs()) {
            is ApiResult.Failure -> {
                // Failures are logged and passed on unchanged; the current tabs are kept.
                Logger.b(TAG, "Error refreshing tabs: ${response.error}")
                ApiResult.Failure(response.error)
            }
            is ApiResult.Success -> {
                // Tabs the mapper returns null for are dropped rather than failing the whole
                // refresh.
                val tabs: List<Tab> = response.value.mapNotNull { TabMapper.toTab(it, getDefaultColorVariant()) }

                // A missing tweak counts as false, so the fetched tabs are applied by default.
                val loadDeprecatedTabs = bottomNavBarBL.tweakRepository.get(TweakId.LOAD_DEPRECATED_TABS).orElseGet { false }

                // When deprecated tabs are loaded, the fetched list is discarded and the current
                // tabs stay as they were, though the call still reports success.
                if (!loadDeprecatedTabs) {
                    // Replace the stored top mode home URLs with the web URLs of the new tabs
                    bottomNavBarBL.clearTopModeHomeUrls()
                    val webUrls = BottomNavBarBL.collectWebUrls(tabs)
                    // URLs must be registered before tabs are published, so collectors of tabs
                    // never see a tab whose URL is not yet in top mode.
                    bottomNavBarBL.addTopModeHomeUrls(webUrls)
                    // tabsState.value is now updated after the webUrls add
                    bottomNavBarBL.tabsState.value = tabs
                }

                ApiResult.Success(Unit)
            }
        }

    companion object {
        private const val TAG = "RefreshBottomNavBarTabs"
    }
}
